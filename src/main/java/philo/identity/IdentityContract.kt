package philo.identity
