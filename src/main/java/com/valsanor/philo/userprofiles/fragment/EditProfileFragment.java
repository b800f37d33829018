/*
 * Edits one existing user profile on the shared profile form. The profile id comes from the
 * fragment arguments, and the view model is keyed by that id. The form is filled from the entry
 * with that id in the available-profiles list. The finish button and the keyboard submit action
 * check the form, then send the typed name and the selected avatar's id as an update. The
 * secondary button deletes the profile. Both paths then ask the navigation listener to finish.
 */
package com.valsanor.philo.userprofiles.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valsanor.core.analytics.events.AnalyticsScreenEvent;
import com.valsanor.core.data.model.ResultModel;
import com.valsanor.core.nav.Page;
import com.valsanor.core.userprofiles.model.UserProfile;
import com.valsanor.philo.R;
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint(ProfileFragment.class)
public class EditProfileFragment extends Hilt_EditProfileFragment
{
    private UserProfile mUserProfile;
    private String mProfileId;

    @Override
    public ProfileFragment.ViewHolder provideViewHolder(View view)
    {
        // Passing false for addingNewProfile gives the edit title. The primary button is labelled
        // finished and runs handleClickFinished, and the secondary is labelled delete and runs
        // handleClickAction through mSubmitClickListener.
        return new ProfileFragment.ViewHolder(view,
                getResources().getString(R.string.action_finished),
                getResources().getString(R.string.action_delete),
                false,
                mGlideRequests,
                mSubmitActionListener,
                mFinishedListener,
                mSubmitClickListener,
                mPrevListener,
                mNextListener,
                mCancelListener);
    }

    @Override
    public void observeLiveData()
    {
        super.observeLiveData();
        mViewModel.getAvailableProfiles().observe(this, this::handleChangedUserProfile);
    }

    public void handleChangedUserProfile(ResultModel<List<UserProfile>> model)
    {
        if (model.hasData()) {
            boolean foundUserProfile = false;
            // Only the first profile whose id equals mProfileId is bound. The flag makes later
            // entries with the same id get skipped, though the loop still walks the whole list.
            for (Iterator<UserProfile> userProfileIterator = model.getData().iterator(); userProfileIterator.hasNext();) {
                UserProfile userProfile = userProfileIterator.next();
                if (!foundUserProfile && mProfileId.equals(userProfile.id)) {
                    mUserProfile = userProfile;
                    foundUserProfile = true;
                    notifyUserProfileChanged();
                }
            }
        }
    }

    @Override
    public void handleClickAction()
    {
        // Deleting skips validateForm, so it works even before avatars load or with an empty name.
        mViewModel.deleteProfile(mProfileId);
        mNavigationListener.onClickFinish();
    }

    @Override
    public String getAnalyticsScreenEventName()
    {
        return AnalyticsScreenEvent.screenName(Page.USER_PROFILE_EDIT_PROFILE);
    }

    @Override
    protected TextView.OnEditorActionListener provideSubmitActionListener()
    {
        return (v, actionId, event) -> {
            handleClickFinished();
            return true;
        };
    }

    @Override
    public void handleClickFinished()
    {
        if (validateForm()) {
            // validateForm returned true, so mAvatars is non-empty and mAvatarIndex was clamped
            // into range, which makes the get here in bounds.
            mViewModel.updateProfile(mProfileId,
                    mViewHolder.getProfileName(),
                    mAvatars.get(mAvatarIndex).id);
            super.handleClickFinished();
        }
    }

    public void notifyUserProfileChanged()
    {
        // Stays null until a matching profile arrives, so earlier calls bind nothing.
        if (mUserProfile != null) {
            mViewHolder.bindUserProfile(mUserProfile);
        }
    }

    @Override
    public void createViewModel()
    {
        mProfileId = provideProfileId();
        // Using the profile id as the key gives each edited profile its own view model in this
        // fragment's store. This runs from ProfileFragment.onCreate, before the view exists.
        mViewModel = new ViewModelProvider(this).get(mProfileId, UserProfilesViewModel.class);
        mViewModel.setProfileId(mProfileId);
    }
}
