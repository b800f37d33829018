/*
 * Holds one profile's id, name, avatar link and support phone number, fixed at construction and
 * only read afterwards. hasData tells a real profile from the no-argument placeholder.
 */
package com.valsanor.core.login.model;

/**
 * The signed-in user's active profile. An empty User (no profile id) stands for no user.
 */
public class User {
    private final String profileId;
    private final String displayName;
    private final String avatarUrl;
    private final String supportPhoneNumber;

    /**
     * All four fields are null, so hasData() is false for this instance.
     */
    public User() {
        this(null, null, null, null);
    }

    public User(String profileId, String displayName, String avatarUrl, String supportPhoneNumber) {
        this.profileId = profileId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    /**
     * Both null and "" count as no profile: a User with a name but profile id "" still reports
     * false.
     */
    public boolean hasData() {
        return profileId != null && !profileId.isEmpty();
    }
}
