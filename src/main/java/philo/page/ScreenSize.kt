/*
 * Holds a screen's width and height, both measured in pixels.
 */
package philo.page

data class ScreenSize(
  val widthPixels: Int,
  val heightPixels: Int
)
