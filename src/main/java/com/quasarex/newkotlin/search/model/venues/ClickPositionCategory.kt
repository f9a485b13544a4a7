/*
 * Stores a first and second click position, both set by the constructor and still writable
 * afterwards.
 */
package com.quasarex.newkotlin.search.model.venues

class ClickPositionCategory {
    constructor(firstClickPos: Int, secondClickPos: Int) {
        this.firstClickPos = firstClickPos
        this.secondClickPos = secondClickPos
    }

    var firstClickPos: Int = 0
    var secondClickPos: Int = 0
}
