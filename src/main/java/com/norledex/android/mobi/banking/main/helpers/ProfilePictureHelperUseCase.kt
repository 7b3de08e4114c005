package com.norledex.android.mobi.banking.main.helpers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The client's profile picture (the location of the saved photo) for the screens that show it,
 * such as the masthead's profile icon. The screen where the photo is chosen updates it, and the
 * flow emits each new location (null while no photo is set).
 */
object ProfilePictureHelperUseCase {

    private val picture = MutableStateFlow<String?>(null)

    /** The location of the current profile picture, null while there is none. */
    val profilePicture: Flow<String?> = picture

    /** Records [path] as the profile picture's location (null when the photo was removed). */
    fun updateProfilePicture(path: String?) {
        picture.value = path
    }
}
