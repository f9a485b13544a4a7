/*
 * Carries the raw string a web page passed through the JavaScript bridge, as a mutable field.
 */
package com.quasarex.model

class H5WebActionBean(var content: String) {

}
