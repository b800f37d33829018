package philo.tilesdomain
