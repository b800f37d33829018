package com.valsanor.philo.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.valsanor.philo.R
import com.valsanor.philo.app.navigation.NavTransaction
import com.valsanor.philo.app.view.ErrorView
import com.valsanor.philo.app.viewmodel.AppNavViewModel2
import com.valsanor.philo.app.viewmodel.ErrorLiveEventViewModel
import com.valsanor.philo.auth.viewmodel.VerifyCredentialsLiveEventViewModel
import com.valsanor.philo.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The launcher. Its navigation graph runs the start: the splash while the login status is checked,
 * then the get-started and sign-in screens, until browsing begins in MainTabbedActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val navViewModel: AppNavViewModel2 by viewModels()
    private val errorEvents: ErrorLiveEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Set on each creation; a recreated controller takes its saved back stack back.
        navController.setGraph(R.xml.nav_graph)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navViewModel.navTransactions(this@MainActivity).collect { handleNavTransaction(navController, it) }
            }
        }
        // An error screen's action tries the check again; where the app is not offered it closes.
        errorEvents.errorActionLiveData.observe(this) { errorType ->
            if (errorType == ErrorView.Type.GEO_RESTRICTION) finish() else navViewModel.checkLoginStatus()
        }
        // The sign-in screens' shared events, made with the activity that hosts them: it moves on to verification
        // once a code or link has been sent.
        ViewModelProvider(this)[VerifyCredentialsLiveEventViewModel::class.java]
        // A recreated activity keeps the state its view model already reached.
        if (savedInstanceState == null) navViewModel.checkLoginStatus()
    }

    private fun handleNavTransaction(navController: NavController, transaction: NavTransaction) {
        when (transaction) {
            is NavTransaction.LaunchNavTransaction ->
                navController.navigate(transaction.navId, transaction.args, navOptions(transaction.animation))

            is NavTransaction.PopAndLaunchNavTransaction ->
                navController.navigate(
                    transaction.navId,
                    transaction.args,
                    NavOptions.Builder().setPopUpTo(transaction.poppedDestinationId, true).build()
                )

            is NavTransaction.PopAllAndLaunchNavTransaction ->
                navController.navigate(
                    transaction.navId,
                    transaction.args,
                    navOptions(transaction.animation, popUpTo = navController.graph.id)
                )

            // The launching intent goes along, so a link that waited for sign-in still opens.
            is NavTransaction.ResolveBrowseOrPlayNavTransaction -> {
                startActivity(Intent(this, transaction.activityClass).apply {
                    data = intent.data
                    intent.extras?.let { putExtras(it) }
                })
                finish()
            }

            is NavTransaction.GeoLocationErrorNavTransaction -> {
                ErrorActivity.launch(this, transaction.errorType)
                finish()
            }
        }
    }

    private fun navOptions(animation: Int?, popUpTo: Int? = null): NavOptions =
        NavOptions.Builder().apply {
            animation?.let { setEnterAnim(it) }
            popUpTo?.let { setPopUpTo(it, true) }
        }.build()

    companion object {
        /** Starts the app over from the launcher, on a task of its own. */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }

        /** The launcher, carrying [intent]'s link on to browsing once signed in. */
        fun launchIntent(context: Context, intent: Intent): Intent =
            Intent(context, MainActivity::class.java).apply {
                data = intent.data
                intent.extras?.let { putExtras(it) }
            }
    }
}
