package com.valsanor.core.data.repository

import com.valsanor.core.login.model.User
import com.valsanor.philo.gen.apollo.UserQuery

/** The signed-in profile from the user query; the medium image is the avatar. */
fun queryUserMapper(data: UserQuery.Data): User = with(data.user) {
    User(id, displayName, images.m, supportPhoneNumber)
}
