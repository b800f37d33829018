/*
 * Each test drives AuthCredentialsInteractor through the steps the sign-in screens take. It calls
 * initCredentialsState with a VerificationAction, then verifyCredentials, and waits until the
 * interactor is waiting for verification. It then reads the code or link from the StandIn log and
 * hands it back through verifyCode, a poll or AuthInteractor. The log size is recorded before each
 * request and only later lines are searched, because the StandIn object and its log outlive a
 * single test. Each test instance gets a fresh CoreGraph, and awaitSignedIn checks the same
 * sign-in through four separate components.
 */
package com.valsanor.core.auth

import android.app.Application
import android.text.SpannableStringBuilder
import com.valsanor.core.StandIn
import com.valsanor.core.auth.interactor.AuthAction
import com.valsanor.core.auth.interactor.SessionState
import com.valsanor.core.auth.repository.CredentialsType
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.auth.repository.VerificationState
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.philo.gen.apollo.UserSubscriptionQuery
import com.valsanor.philo.gen.apollo.type.FastPlanState
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in and credentials changes through AuthCredentialsInteractor and AuthInteractor, against
 * the stand-in server, which makes the codes and links and keeps the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthFlowTest {
    private val graph = CoreGraph()
    private val credentials = graph.authCredentialsInteractor
    /**
     * Subscribed when the test instance is built, so every AuthAction emitted during the test is
     * recorded and can later be checked with values().
     */
    private val actions = graph.authInteractor.authActionsObservable.test()

    /**
     * The credentials classes take an Editable, as a text field would supply it;
     * SpannableStringBuilder is an Editable that needs no view.
     */
    private fun editable(text: String) = SpannableStringBuilder(text)

    /** Starts [action] with [entered]; returns where the server's log stood before. */
    private fun start(action: VerificationAction, entered: Credentials): Int {
        // Read before the request, so loginCode skips codes left in the shared log by earlier
        // requests, including those of earlier tests.
        val logStart = StandIn.logSize()
        credentials.initCredentialsState(action)
        credentials.verifyCredentials(entered)
        // verifyCredentials returns before the server answers. await runs the main looper until
        // the interactor reports that it is waiting for the code.
        await("the code to be sent") { credentials.isWaitingForVerification() }
        return logStart
    }

    /**
     * Waits for NewLoginAction. It then requires the credentials state, the session state, the
     * application state repository and the login status reported through authRepository to agree
     * that the user is signed in.
     */
    private fun awaitSignedIn() {
        await("the new login") { AuthAction.NewLoginAction in actions.values() }
        assertEquals(VerificationState.VERIFIED, credentials.getCredentialsState()?.verificationState)
        assertEquals(SessionState.VALID, graph.authInteractor.sessionState)
        assertTrue(graph.applicationStateRepository.isSignedIn)
        assertTrue(graph.authRepository.checkLoginStatusObservable().blockingFirst().getData().isLoggedIn())
    }

    private fun signIn(email: String = EMAIL) {
        val logStart = start(VerificationAction.Login(), EmailCredentials(editable(email)))
        credentials.verifyCode(StandIn.loginCode(email, logStart), false)
        awaitSignedIn()
    }

    @Test
    fun signsInWithEmailByTheCodeTheServerSent() {
        signIn()
        assertEquals(EMAIL, credentials.getSubmittedEmail())
    }

    @Test
    fun signsInWithPhoneNumberByPollingUntilTheLinkIsFollowed() {
        // The same action instance is used to start the flow and for both polls.
        val action = VerificationAction.Login()
        val logStart = start(action, PhoneCredentials(editable(PHONE)))
        assertTrue(credentials.getCredentialsState()!!.isInputTypePhone())
        // Called only to wait until the server has logged sending a code to the number; the code
        // itself is not used.
        StandIn.loginCode(PHONE, logStart)
        // Before the link is followed, a poll must not report success.
        assertFalse(credentials.pollAuthStatusSingle(action).blockingGet().getData().isStatusSuccess())

        val link = StandIn.oneTimePasswordLink(PHONE, logStart)
        // Follows the link from a client built without this graph's cookie jar, as another device
        // would, so this client cannot supply the session. close releases the response.
        StandIn.otherDevice().newCall(Request.Builder().url(StandIn.url + link).build()).execute().close()
        // After the link has been followed, the next poll result goes to the interactor, which
        // completes the sign-in.
        credentials.handleLoginStatusPollResponse(credentials.pollAuthStatusSingle(action).blockingGet())
        awaitSignedIn()
    }

    @Test
    fun resentCodeReplacesTheFirst() {
        // Subscribed before the flow starts so that the single resend result cannot be missed.
        val results = credentials.resendCodeResultPublishSubject.test()
        val logStart = start(VerificationAction.Login(), EmailCredentials(editable(EMAIL)))
        val first = StandIn.loginCode(EMAIL, logStart)
        // A second log offset, so the second code is read only from lines written after the first
        // code.
        val resendStart = StandIn.logSize()
        credentials.resendCode(false)
        await("the resend result") { results.valueCount() == 1 }
        assertTrue(results.values().single().success)
        val second = StandIn.loginCode(EMAIL, resendStart)

        // The resend may produce the same code. The first code is required to be refused only when
        // the two codes differ.
        if (first != second) {
            credentials.verifyCode(first, false)
            await("the first code to be refused") { credentials.authCodeIncorrectSubject.value == true }
        }
        credentials.verifyCode(second, false)
        awaitSignedIn()
    }

    @Test
    fun wrongCodeIsRefusedAndTheRightOneStillSignsIn() {
        val logStart = start(VerificationAction.Login(), EmailCredentials(editable(EMAIL)))
        val code = StandIn.loginCode(EMAIL, logStart)
        // Picks a code that cannot match the one sent: 000000, or 111111 when the code sent was
        // 000000.
        credentials.verifyCode(if (code == "000000") "111111" else "000000", false)

        await("the refusal") { credentials.authCodeIncorrectSubject.value == true }
        assertEquals(VerificationState.ERROR, credentials.getCredentialsState()?.verificationState)
        assertTrue(credentials.verifyCredentialsErrorSubject.value!!.isPresent)
        // A refused code must not produce a login.
        assertFalse(AuthAction.NewLoginAction in actions.values())

        // After the ERROR state the correct code still signs in, so one failed attempt does not
        // end the verification.
        credentials.verifyCode(code, false)
        awaitSignedIn()
    }

    @Test
    fun registersThenChangesEmailAndMobileNumber() {
        // A new address on every run, because the StandIn server is shared by all tests in the
        // process; registration therefore always uses an email no earlier test has used.
        val email = "new+${System.nanoTime()}@example.com"
        val registerStart = start(VerificationAction.Register(), EmailCredentials(editable(email)))
        credentials.verifyCode(StandIn.loginCode(email, registerStart), false)
        awaitSignedIn()

        val newEmail = "changed+${System.nanoTime()}@example.com"
        val emailStart = start(
            VerificationAction.UpdateCredentials(CredentialsType.Email), EmailCredentials(editable(newEmail))
        )
        credentials.verifyCode(StandIn.loginCode(newEmail, emailStart), false)
        await("the email change") {
            credentials.getCredentialsState()?.verificationState == VerificationState.VERIFIED
        }

        // "+1555" plus at most seven digits of the time gives at most 12 characters, and shorter
        // results are padded with zeros. For example, a remainder of 42 gives +155542, which is
        // padded to +15554200000.
        val newPhone = "+1555${System.nanoTime() % 10_000_000}".padEnd(12, '0')
        val phoneStart = start(
            VerificationAction.UpdateCredentials(CredentialsType.MobileNumber), PhoneCredentials(editable(newPhone))
        )
        credentials.verifyCode(StandIn.loginCode(newPhone, phoneStart), false)
        await("the mobile number change") {
            credentials.getCredentialsState()?.verificationState == VerificationState.VERIFIED
        }
        // checkIfIdentityExists suspends, so it runs inside runBlocking. After the change the
        // first email must be gone, while the new email and the new number must both exist.
        runBlocking {
            assertTrue(graph.authRepository.checkIfIdentityExists(newEmail))
            assertFalse(graph.authRepository.checkIfIdentityExists(email))
            assertTrue(graph.authRepository.checkIfIdentityExists(newPhone))
        }
    }

    @Test
    fun signOutEndsTheSession() {
        signIn()
        // signOut returns before the sign-out completes, so the result is awaited below.
        graph.authInteractor.signOut()

        await("the sign-out") { AuthAction.SignOutAction in actions.values() && graph.authInteractor.sessionState == SessionState.SIGNED_OUT }
        assertFalse(graph.applicationStateRepository.isSignedIn)
        assertFalse(graph.authRepository.checkLoginStatusObservable().blockingFirst().getData().isLoggedIn())
    }

    @Test
    fun oneTimePasswordLinkSignsIn() {
        val logStart = start(VerificationAction.Login(), EmailCredentials(editable(EMAIL)))
        val link = StandIn.oneTimePasswordLink(EMAIL, logStart)

        // oneTimePasswordLink keeps only the path of the logged link. The path is joined to the
        // app's base URL, and the base URL's trailing slash is trimmed so that the path's leading
        // slash is not doubled.
        graph.authInteractor.submitOneTimePassword(graph.appConstants.baseUrl.trimEnd('/') + link)
        await("the new login") { AuthAction.NewLoginAction in actions.values() }
        assertEquals(SessionState.VALID, graph.authInteractor.sessionState)

        // A path the server does not know must be refused and reported as
        // OneTimePasswordFailedAction.
        graph.authInteractor.submitOneTimePassword(graph.appConstants.baseUrl.trimEnd('/') + "/auth/otp/unknown")
        await("the refusal") { AuthAction.OneTimePasswordFailedAction in actions.values() }
    }

    @Test
    fun fastSignInEnrolsInTheFastPlan() {
        // enableFast = true is the only difference from an ordinary email sign-in; its effect is
        // read back below from the server's subscription data.
        val logStart = start(VerificationAction.Login(enableFast = true), EmailCredentials(editable(EMAIL)))
        credentials.verifyCode(StandIn.loginCode(EMAIL, logStart), false)
        awaitSignedIn()

        val subscription = runBlocking {
            // dataOrThrow throws when the response carries no data, so a failed query fails the
            // test instead of yielding null.
            graph.philoApollo.get().query(UserSubscriptionQuery()).execute().dataOrThrow().userSubscription
        }
        assertEquals(FastPlanState.enrolled, subscription.fastPlanState)
    }

    private companion object {
        const val EMAIL = "viewer@example.com"
        const val PHONE = "+15555550100"
    }
}
