package com.ellenor.ui.exception

/**
 * Signals use before ElleNorUi.init() has run; the message names the call.
 */
class ElleNorUiInitException :
    Exception("SDK has not been initialized, use ElleNorUi.init() first.")
