/*
 * Declares an empty class named test with no members or behaviour.
 */
package com.quasarex.newkotlin.profile

class test
