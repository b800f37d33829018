/*
 * Shared base for the profile forms. onCreate wires navigation, image loading and the
 * activity-wide app nav model, lets the subclass build mViewModel, and creates click listeners
 * that forward to overridable handlers. onViewCreated asks the subclass for a ViewHolder and
 * focuses input, then starts observing. Incoming avatar lists clamp mAvatarIndex and redraw the
 * avatar, while prev and next cycle the index with wraparound. onResume hides app navigation and
 * refreshes avatars, and onPause resets the index and the form.
 */
package com.valsanor.philo.userprofiles.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.math.MathUtils;
import androidx.lifecycle.ViewModelProvider;

import com.valsanor.core.data.model.ResultModel;
import com.valsanor.core.image.GlideApp;
import com.valsanor.core.image.GlideRequests;
import com.valsanor.core.userprofiles.model.UserProfile;
import com.valsanor.philo.R;
import com.valsanor.philo.app.viewmodel.AppNavViewModel;
import com.valsanor.philo.page.fragment.BaseFragment;
import com.valsanor.philo.page.fragment.NavigationListener;
import com.valsanor.philo.ui.view.KeypadView;
import com.valsanor.philo.userprofiles.viewmodel.UserProfilesViewModel;
import com.valsanor.philo.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileFragment extends BaseFragment
{
    /**
     * Key shared by provideArguments when writing the profile id and provideProfileId when reading
     * it back.
     */
    private final static String ARG_PROFILE_ID = "arg_profile_id";

    /**
     * Null until onViewCreated, so anything that binds into the form must run after the view
     * exists.
     */
    protected ViewHolder mViewHolder;
    protected UserProfilesViewModel mViewModel;
    private AppNavViewModel mAppNavViewModel;
    protected GlideRequests mGlideRequests;
    protected NavigationListener mNavigationListener;
    protected View.OnClickListener mPrevListener;
    protected View.OnClickListener mNextListener;
    protected TextView.OnEditorActionListener mSubmitActionListener;
    protected View.OnClickListener mFinishedListener;
    protected View.OnClickListener mSubmitClickListener;
    protected View.OnClickListener mCancelListener;

    /**
     * Position in mAvatars of the shown avatar. New data clamps it and prev or next wraps it. It
     * goes back to 0 on pause.
     */
    protected int mAvatarIndex = 0;
    protected List<UserProfile.Avatar> mAvatars = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set only when the host activity implements NavigationListener; otherwise it stays null.
        if (requireActivity() instanceof NavigationListener) {
            mNavigationListener = (NavigationListener) requireActivity();
        }
        mGlideRequests = GlideApp.with(this);
        // Scoped to the activity, so this instance is shared with the host activity and anything
        // else using the same activity store.
        mAppNavViewModel = new ViewModelProvider(requireActivity()).get(AppNavViewModel.class);
        // Runs here so mViewModel exists before onViewCreated observes it and onResume refreshes
        // avatars.
        createViewModel();

        mPrevListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around. With 3 avatars, prev from index 0 goes to 2, and next from 2 goes
                // back to 0. With no avatars the index becomes -1 here, but notifyAvatarChanged
                // binds nothing for an empty list.
                if (mAvatarIndex > 0) {
                    mAvatarIndex -= 1;
                } else {
                    mAvatarIndex = getItemCount() - 1;
                }
                notifyAvatarChanged();
            }
        };

        mNextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAvatarIndex < getItemCount() - 1) {
                    mAvatarIndex += 1;
                } else {
                    mAvatarIndex = 0;
                }
                notifyAvatarChanged();
            }
        };

        mSubmitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickAction();
            }
        };

        // Left to the subclass, which decides what the keyboard submit action on the name field
        // does.
        mSubmitActionListener = provideSubmitActionListener();

        mFinishedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickFinished();
            }
        };

        mCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickCancel();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Every subclass shares this one layout and differs only in the texts and listeners its
        // ViewHolder receives.
        return inflater.inflate(R.layout.fragment_edit_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The holder must exist before observeLiveData, because the callbacks bind into
        // mViewHolder.
        mViewHolder = provideViewHolder(view)
                .init();
        observeLiveData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        updateAppNav();
        // Refreshed on every resume. The new list arrives through the getRandomizedAvatars
        // observer and goes to handleChangedAvatars.
        mViewModel.refreshAvatars();
    }

    @Override
    public void onPause()
    {
        // Resetting on pause means a returning user sees an empty name and the first avatar until
        // fresh data rebinds them.
        reset();
        super.onPause();
    }

    protected void updateAppNav()
    {
        // Chained calls on the shared nav model, passing the rule numbers as given and ending with
        // the nav set to GONE.
        mAppNavViewModel.setRule(1, false)
                        .setRule(2, true)
                        .resetScrollOffset()
                        .setVisibility(View.GONE);
    }

    public static Bundle provideArguments(String profileId)
    {
        Bundle args = new Bundle();
        args.putString(ARG_PROFILE_ID, profileId);
        return args;
    }

    protected String provideProfileId()
    {
        Bundle args = ensureArguments();
        return args.getString(ARG_PROFILE_ID);
    }

    public abstract void createViewModel();

    public void observeLiveData()
    {
        // Tied to the view lifecycle, so the observer is dropped with the view and added again on
        // the next onViewCreated.
        mViewModel.getRandomizedAvatars().observe(getViewLifecycleOwner(), this::handleChangedAvatars);
    }

    public abstract void handleClickAction();

    public void handleChangedAvatars(ResultModel<List<UserProfile.Avatar>> model)
    {
        if (model.hasData()) {
            // Clamps before swapping in the list. For example, index 4 with a new list of 3
            // avatars becomes 2.
            mAvatarIndex = MathUtils.clamp(mAvatarIndex, 0, model.getData().size() - 1);
            mAvatars = model.getData();
            notifyAvatarChanged();
        }
    }

    public void notifyAvatarChanged()
    {
        // Nothing is bound until at least one avatar has loaded.
        if (mAvatars != null && !mAvatars.isEmpty()) {
            mViewHolder.bindAvatar(mAvatars.get(mAvatarIndex));
        }
    }

    public void handleClickCancel()
    {
        mNavigationListener.onClickFinish();
    }

    public void handleClickFinished()
    {
        mNavigationListener.onClickFinish();
    }

    public int getItemCount()
    {
        return mAvatars != null ? mAvatars.size() : 0;
    }

    /**
     * Confirm if the user profile fields are valid
     * @return true if the form is valid, false otherwise
     */
    public boolean validateForm()
    {
        // means avatars are not loaded yet.
        if (mAvatars.size() == 0) {
            return false;
        } else if (TextUtils.isEmpty(mViewHolder.getProfileName())) {
            // The error stays visible until a later successful validateForm or a non-empty keypad
            // update hides it.
            mViewHolder.setEmptyProfileNameError();
            return false;
        } else {
            mViewHolder.clearEmptyProfileNameError();
        }
        return true;
    }

    public void reset()
    {
        // Puts the avatar index back to the start and clears the form through the holder.
        mAvatarIndex = 0;
        mViewHolder.reset();
    }

    protected abstract TextView.OnEditorActionListener provideSubmitActionListener();

    public abstract ViewHolder provideViewHolder(View view);

    /**
     * An inner class, so it can call the fragment's getResources. It finds the form views by id in
     * the fragment layout. The keypad may be absent from the layout, and every use of it checks
     * for null. Without it, the user types straight into mUserName.
     */
    protected class ViewHolder implements ViewUtil
    {
        private final TextView mTitle;
        private final KeypadView mKeypad;
        private final View mArrowPrev;
        private final View mArrowNext;
        private final ImageView mAvatarView;
        private final View mCancelButton;
        private final EditText mUserName;
        private final TextView mPrimaryButton;
        private final TextView mSecondaryButton;
        private final TextView mErrorText;
        private GlideRequests mGlideRequests;

        ViewHolder(View view,
                   String primaryText,
                   String secondaryText,
                   boolean addingNewProfile,
                   GlideRequests glideRequests,
                   TextView.OnEditorActionListener onEditorActionListener,
                   View.OnClickListener primaryListener,
                   View.OnClickListener secondaryListener,
                   View.OnClickListener prevListener,
                   View.OnClickListener nextListener,
                   View.OnClickListener cancelListener)
        {
            mCancelButton = view.findViewById(R.id.icon_cancel);
            mTitle = view.findViewById(R.id.title);
            mKeypad = view.findViewById(R.id.keypad);
            mArrowPrev = view.findViewById(R.id.arrow_prev);
            mArrowNext = view.findViewById(R.id.arrow_next);
            mAvatarView = view.findViewById(R.id.avatar);
            mUserName = view.findViewById(R.id.user_name);
            mPrimaryButton = view.findViewById(R.id.button_primary);
            mSecondaryButton = view.findViewById(R.id.button_secondary);
            mErrorText = view.findViewById(R.id.error_text);

            mGlideRequests = glideRequests;

            // The flag only chooses the title text; the button texts and listeners come from the
            // caller.
            if (addingNewProfile) {
                mTitle.setText(getResources().getString(R.string.msg_add_new_profile));
            } else {
                mTitle.setText(getResources().getString(R.string.msg_edit_profile));
            }
            // Gaining focus shows the soft keyboard and losing it hides it.
            mUserName.setOnFocusChangeListener(this::handleFocusChange);
            mArrowPrev.setOnClickListener(prevListener);
            mArrowNext.setOnClickListener(nextListener);
            mCancelButton.setOnClickListener(cancelListener);

            mPrimaryButton.setText(primaryText);
            mPrimaryButton.setOnClickListener(primaryListener);
            mUserName.setOnEditorActionListener(onEditorActionListener);
            mSecondaryButton.setText(secondaryText);
            mSecondaryButton.setOnClickListener(secondaryListener);
            if (mKeypad != null) {
                // The keypad's text is copied into mUserName on each update, so getProfileName
                // reads the same value whichever input is used.
                mKeypad.setListener(new KeypadView.Listener() {
                    @Override
                    public void onUpdate(String value) {
                        handleUpdateKeypad(value);
                    }

                    @Override
                    public void onChangeFocus(boolean hasFocus) {
                        // Do nothing
                    }

                    @Override
                    public boolean onChangeLayout(int layout) {
                        return false;
                    }
                });
            }
        }

        public ViewHolder init()
        {
            // With a keypad, its buffer is cleared and it takes focus. Without one, the name field
            // takes focus, which triggers handleFocusChange and shows the soft keyboard.
            if (mKeypad != null) {
                mKeypad.clearBuffer();
                mKeypad.requestFocus();
            } else {
                mUserName.requestFocus();
            }

            return this;
        }

        protected void setFocusability(boolean isFocusable)
        {
            setFocusable(isFocusable, true, mUserName);
        }

        private void handleFocusChange(View v, boolean hasFocus)
        {
            if (hasFocus) {
                ViewUtil.showSoftKeyboard(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                ViewUtil.hideSoftKeyboard(v, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        private void handleUpdateKeypad(String value)
        {
            // A non-empty value hides the empty-name error, but clearing the text does not show it
            // again. Only validateForm shows it.
            if (value.length() > 0 ) {
                clearEmptyProfileNameError();
            }
            mUserName.setText(value);
        }

        String getProfileName()
        {
            return mUserName.getText().toString();
        }

        void bindAvatar(UserProfile.Avatar avatar)
        {
            // Loads the avatar's large image cropped to a circle into the avatar view.
            mGlideRequests.load(avatar.largeImageUri)
                    .circleCrop()
                    .into(mAvatarView);
        }

        void bindUserProfile(UserProfile userProfile)
        {
            mUserName.setText(userProfile.name);
            // Puts the cursor after the last character of the loaded name.
            mUserName.setSelection(mUserName.getText().length());
            if (mKeypad != null) {
                mKeypad.setText(userProfile.name);
            }

            boolean isCurrentProfile = userProfile.loggedIn;
            boolean isPrimaryUserProfile = userProfile.primary;
            // The delete button is visible only for a profile that is neither logged in nor
            // primary.
            if (!isCurrentProfile && !isPrimaryUserProfile) {
                mSecondaryButton.setVisibility(View.VISIBLE);
            } else {
                mSecondaryButton.setVisibility(View.GONE);
            }
        }

        public void reset()
        {
            if (mKeypad != null) {
                mKeypad.clearBuffer();
                mKeypad.setKeypadType(3);
            }

            mUserName.setText("");
            clearEmptyProfileNameError();
            // The avatar image stays empty until the next avatar list or a prev or next click
            // binds one.
            mAvatarView.setImageDrawable(null);
        }

        public void setEmptyProfileNameError()
        {
            mErrorText.setVisibility(View.VISIBLE);
        }

        private void clearEmptyProfileNameError()
        {
            mErrorText.setVisibility(View.GONE);
        }
    }
}
