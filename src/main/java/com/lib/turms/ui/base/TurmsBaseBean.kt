/*
 * Common base for beans, making every subclass Java Serializable.
 */
package com.lib.turms.ui.base

import java.io.Serializable

abstract class TurmsBaseBean : Serializable
