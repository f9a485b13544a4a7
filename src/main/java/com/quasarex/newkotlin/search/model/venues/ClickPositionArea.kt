/*
 * Holds two mutable click positions; the zero initializers run first, then the constructor
 * overwrites both.
 */
package com.quasarex.newkotlin.search.model.venues

class ClickPositionArea {
    constructor(firstClickPos: Int, secondClickPos: Int) {
        this.firstClickPos = firstClickPos
        this.secondClickPos = secondClickPos
    }

    var firstClickPos = 0
    var secondClickPos = 0
}
