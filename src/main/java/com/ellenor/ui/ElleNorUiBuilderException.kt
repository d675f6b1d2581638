/*
 * Checked exception that build() throws when a required dependency is unset.
 */
package com.ellenor.ui

class ElleNorUiBuilderException(msg: String) : Exception(msg)
