package com.valsanor.core.login.model;

/**
 * A null user means there is no user, so both accessors then return null or false.
 */
public class UserStatus {
    public User user;

    /**
     * Returns the user id if a user exists, otherwise returns null.
     */
    public String getUserId() {
        if (user != null) {
            return user.userId;
        }
        return null;
    }

    public boolean isUserUncredentialed() {
        if (user == null) {
            return false;
        }
        return user.isUncredentialed;
    }

    class User {

        public String userId;
        public String name;
        public boolean isUncredentialed;
    }
}
