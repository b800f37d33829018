/*
 * Pairs an optional icon type with a border drawable held as an Int, where null means no icon.
 */
package com.valsanor.philo.auth.viewmodel

data class InputBox(val inputBoxIconType: InputBoxIconType?, val borderDrawable: Int)
