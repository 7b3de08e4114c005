package com.norledex.android.mobi.banking.modules.edes

import android.os.Parcel
import android.os.Parcelable

/**
 * An error found on the client side before the EDES screen opens (such as a sign-on refused by the
 * app's own checks), handed to the screen in its arguments under
 * [EdesFragment.ARG_CLIENT_ERROR_DATA]: the error code and, when the error has its own texts in the
 * current language, their title and message.
 */
class ClientErrorData(
    val errorCode: String,
    val title: String?,
    val message: String?,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorCode)
        dest.writeString(title)
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientErrorData> = object : Parcelable.Creator<ClientErrorData> {
            override fun createFromParcel(source: Parcel): ClientErrorData = ClientErrorData(source)

            override fun newArray(size: Int): Array<ClientErrorData?> = arrayOfNulls(size)
        }
    }
}
