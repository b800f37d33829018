package philo.player.navigation.state
