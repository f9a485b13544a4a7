/*
 * Holds a single mutable integer, messageCount, as a plain data object.
 */
package com.quasarex.model

class PushSuccess(var messageCount: Int) {

}
