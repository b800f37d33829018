package com.valsanor.philo.userprofiles.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valsanor.core.analytics.events.AnalyticsScreenEvent;
import com.valsanor.core.nav.Page;
import com.valsanor.philo.R;
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Add variant of the profile form. The primary button creates the profile with the name entered
 * and the avatar shown, and the secondary button leaves without creating one.
 */
@AndroidEntryPoint(ProfileFragment.class)
public class CreateProfileFragment extends Hilt_CreateProfileFragment
{
    @Override
    public ProfileFragment.ViewHolder provideViewHolder(View view)
    {
        return new ProfileFragment.ViewHolder(view,
                getResources().getString(R.string.action_continue),
                getResources().getString(R.string.action_cancel),
                true,
                mGlideRequests,
                mSubmitActionListener,
                mSubmitClickListener,
                mCancelListener,
                mPrevListener,
                mNextListener,
                mCancelListener);
    }

    @Override
    public void handleClickAction()
    {
        // Nothing is created and the screen stays open while avatars are still loading or the
        // name is empty.
        if (validateForm()) {
            mViewModel.createProfile(mViewHolder.getProfileName(), mAvatars.get(mAvatarIndex).id);
            mNavigationListener.onClickFinish();
        }
    }

    @Override
    public String getAnalyticsScreenEventName()
    {
        return AnalyticsScreenEvent.screenName(Page.USER_PROFILE_ADD_PROFILE);
    }

    @Override
    protected TextView.OnEditorActionListener provideSubmitActionListener()
    {
        return (v, actionId, event) -> {
            handleClickAction();
            return true;
        };
    }

    @Override
    public void createViewModel()
    {
        mViewModel = new ViewModelProvider(this).get(UserProfilesViewModel.class);
    }
}
