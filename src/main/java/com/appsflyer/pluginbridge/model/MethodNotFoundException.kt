/*
 * Signals an unknown method name; code that catches IllegalArgumentException also catches this.
 */
package com.appsflyer.pluginbridge.model

class MethodNotFoundException(message: String) : IllegalArgumentException(message)
