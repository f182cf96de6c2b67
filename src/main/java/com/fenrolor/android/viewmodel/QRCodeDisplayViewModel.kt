/*
 * Holds the QR code image URL, the nickname and the tips text as observable fields for a layout to
 * bind, plus a command that saves the QR image.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.source.IDataSourceRepository
import unnamed.BindingCommand
import unnamed.ImageLoader

class QRCodeDisplayViewModel : IBaseViewModel {

    val qrUrl = ObservableField<String>("");
    val nickname = ObservableField<String>("");
    val tips = ObservableField<String>("");

    /**
     * Reads qrUrl at click time, so the URL set last is the one handed to ImageLoader's gallery
     * save.
     */
    val saveQRCodeCommand = BindingCommand<Boolean> {
        ImageLoader.saveImageToGallery(context, qrUrl.get())
    }

    constructor(application: Application, repository: IDataSourceRepository) : super(
        application,
        repository
    )


}
