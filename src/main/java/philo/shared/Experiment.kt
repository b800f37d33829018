/*
 * Pairs each known experiment with a fixed string name, read through experimentName; all six names
 * shown are distinct, so a name identifies exactly one constant.
 */
package philo.shared

/**
* Known experiments, each with its experiment name.
* */
enum class Experiment(val experimentName: String) {
    AUTO_PLAY_EXPERIMENT("cranstonAutoPlay2024-02-26"),
    AD_BEACON_LOGIC_EXPERIMENT("cranstonAdBeaconFireLogic2024-06-17"),
    AD_START_HINT_EXPERIMENT("cranstonAdStartHint2024-10-08"),
    REQUIRED_AD_INDICATOR_EXPERIMENT("cranstonRequiredAdIndicator2024-10-10"),
    SKIP_AD_BREAK_ON_START_EXPERIMENT("cranstonSkipCurrentAdBreakOnStart2024-10-21"),
    DISABLE_SEEK_RESTRICTIONS_ON_START_EXPERIMENT("cranstonDisableSeekRestrictionsOnStart2024-11-21"),
}
