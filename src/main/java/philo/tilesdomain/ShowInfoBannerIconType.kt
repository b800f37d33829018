/*
 * Icon kinds for a show info banner; INFORMATION is the only one.
 */
package philo.tilesdomain

enum class ShowInfoBannerIconType {
  INFORMATION,
}
