/*
 * Carries a socket address through a Parcel. writeToParcel writes the url, the server type's enum
 * name and the backup flag as 1 or 0, and CREATOR reads them back through the Parcel constructor.
 */
package com.lib.socket.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lib.socket.base.ServerType

/**
 * A cached socket address: the url, the server flavour it belongs to and whether it is the backup.
 */
@Keep
data class SocketServerBean(
    var server: String,
    var serverType: ServerType,
    var isBackup: Boolean
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. A null url becomes empty and a null type name
     * falls back to MT5, while a name that is not a ServerType constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        ServerType.valueOf(parcel.readString() ?: ServerType.MT5.name),
        parcel.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(server)
        dest.writeString(serverType.name)
        dest.writeInt(if (isBackup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SocketServerBean> {
        override fun createFromParcel(parcel: Parcel): SocketServerBean = SocketServerBean(parcel)
        override fun newArray(size: Int): Array<SocketServerBean?> = arrayOfNulls(size)
    }
}
