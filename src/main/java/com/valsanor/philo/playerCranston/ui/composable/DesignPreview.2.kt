package com.valsanor.philo.playerCranston.ui.composable
