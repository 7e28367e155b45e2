/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.caldebex.shipstation

class JavaScriptInterface
