/*
 * Enumerates the five icon kinds a recorded tag can take.
 */
package philo.tilesdomain

enum class RecordedTagIconType {
  RECORDING,
  RECORDED,
  WILL_RECORD,
  UPCOMING,
  VOD
}
