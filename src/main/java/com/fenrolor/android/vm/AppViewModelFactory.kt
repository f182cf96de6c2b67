/*
 * Supplies ViewModel instances that need the Application and, for most, an IDataSourceRepository,
 * through one process-wide factory. Callers obtain the factory with
 * AppViewModelFactory[application], which builds it once under a lock and keeps the first
 * Application it is given. ViewModelProvider then calls create with the requested class. create
 * walks its branches in order and constructs the first class the request is assignable from,
 * handing every branch the same application and repository held by the factory. A class with no
 * branch ends in IllegalArgumentException.
 */
package com.fenrolor.android.vm

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrolor.android.base.basic.ToolbarViewModel
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.viewmodel.ChangeBgViewModel
import com.fenrolor.android.viewmodel.ComicConSearchViewModel
import com.fenrolor.android.viewmodel.ComicConViewModel
import com.fenrolor.android.viewmodel.ContactViewModel
import com.fenrolor.android.viewmodel.DownloadViewModel
import com.fenrolor.android.viewmodel.DynamicDetailViewModel
import com.fenrolor.android.viewmodel.DynamicDetailsViewModel
import com.fenrolor.android.viewmodel.DynamicSearchUserViewModel
import com.fenrolor.android.viewmodel.DynamicSearchViewModel
import com.fenrolor.android.viewmodel.DynamicTagViewModel
import com.fenrolor.android.viewmodel.IPostedViewModel
import com.fenrolor.android.viewmodel.LocalSelectViewModel
import com.fenrolor.android.viewmodel.MyPostedViewModel
import com.fenrolor.android.viewmodel.PersonalAboutViewModel
import com.fenrolor.android.viewmodel.PraisedViewModel
import com.fenrolor.android.viewmodel.PrivateSettingsViewModel
import com.fenrolor.android.viewmodel.PublishGraphicsViewModel
import com.fenrolor.android.viewmodel.PublishVideoViewModel
import com.fenrolor.android.viewmodel.QRCodeDisplayViewModel
import com.fenrolor.android.viewmodel.RelationViewModel
import com.fenrolor.android.viewmodel.ReportViewModel
import com.fenrolor.android.viewmodel.SearchDynamicViewModel
import com.fenrolor.android.viewmodel.SearchTagViewModel
import com.fenrolor.android.viewmodel.TagSubViewModel
import com.fenrolor.android.viewmodel.UserAlbumViewModel
import com.fenrolor.android.viewmodel.UserEditViewModel
import com.fenrolor.android.viewmodel.VideoDetailViewModel
import com.fenrolor.android.viewmodel.WebViewViewModel

/**
 * 说明: 应用程序ViewModel工厂类,用于创建带有参数的ViewModel
 */
class AppViewModelFactory private constructor (val application: Application,
                                               private val dataSource: IDataSourceRepository): ViewModelProvider.NewInstanceFactory() {

    /**
     * The when yields one of many concrete types, so its value is cast to T without a runtime
     * check. isAssignableFrom is true when modelClass is the listed class or any supertype of it,
     * so branches are tried top to bottom and the first match wins. A request naming a listed
     * class exactly gets that class, while a request for a supertype shared by several listed
     * classes gets the earliest such branch.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>)= (
            when{

                // ToolbarViewModel is the only branch here built from the application alone; it
                // receives no repository.
                modelClass.isAssignableFrom(ToolbarViewModel::class.java)->ToolbarViewModel(application)
                // From here on every branch passes the same application and dataSource, so all
                // these view models share the one repository instance held by this factory.
                modelClass.isAssignableFrom(PublishGraphicsViewModel::class.java)->PublishGraphicsViewModel(application,dataSource)
                modelClass.isAssignableFrom(PublishVideoViewModel::class.java)->PublishVideoViewModel(application,dataSource)
                modelClass.isAssignableFrom(SearchTagViewModel::class.java)->SearchTagViewModel(application,dataSource)
                modelClass.isAssignableFrom(ComicConSearchViewModel::class.java)->ComicConSearchViewModel(application,dataSource)
                modelClass.isAssignableFrom(DynamicTagViewModel::class.java)->DynamicTagViewModel(application,dataSource)
                modelClass.isAssignableFrom(SearchDynamicViewModel::class.java)->SearchDynamicViewModel(application,dataSource)
                modelClass.isAssignableFrom(DynamicSearchUserViewModel::class.java)->DynamicSearchUserViewModel(application,dataSource)
                modelClass.isAssignableFrom(ComicConViewModel::class.java)->ComicConViewModel(application,dataSource)
                modelClass.isAssignableFrom(QRCodeDisplayViewModel::class.java)->QRCodeDisplayViewModel(application,dataSource)
                modelClass.isAssignableFrom(VideoDetailViewModel::class.java)->VideoDetailViewModel(application,dataSource)
                modelClass.isAssignableFrom(UserEditViewModel::class.java)->UserEditViewModel(application,dataSource)
                modelClass.isAssignableFrom(WebViewViewModel::class.java)->WebViewViewModel(application,dataSource)
                modelClass.isAssignableFrom(DownloadViewModel::class.java)->DownloadViewModel(application,dataSource)
                modelClass.isAssignableFrom(PersonalAboutViewModel::class.java)->PersonalAboutViewModel(application,dataSource)
                modelClass.isAssignableFrom(DynamicSearchViewModel::class.java)->DynamicSearchViewModel(application,dataSource)
                modelClass.isAssignableFrom(TagSubViewModel::class.java)->TagSubViewModel(application,dataSource)
                modelClass.isAssignableFrom(ChangeBgViewModel::class.java)->ChangeBgViewModel(application,dataSource)
                modelClass.isAssignableFrom(UserAlbumViewModel::class.java)->UserAlbumViewModel(application,dataSource)
                modelClass.isAssignableFrom(PrivateSettingsViewModel::class.java)->PrivateSettingsViewModel(application,dataSource)
                modelClass.isAssignableFrom(ReportViewModel::class.java)->ReportViewModel(application,dataSource)
                modelClass.isAssignableFrom(ContactViewModel::class.java)->ContactViewModel(application,dataSource)
                modelClass.isAssignableFrom(LocalSelectViewModel::class.java)->LocalSelectViewModel(application,dataSource)
                modelClass.isAssignableFrom(PraisedViewModel::class.java)->PraisedViewModel(application,dataSource)
                modelClass.isAssignableFrom(RelationViewModel::class.java)->RelationViewModel(application,dataSource)
                modelClass.isAssignableFrom(IPostedViewModel::class.java)->IPostedViewModel(application,dataSource)
                modelClass.isAssignableFrom(MyPostedViewModel::class.java)->MyPostedViewModel(application,dataSource)
                modelClass.isAssignableFrom(DynamicDetailsViewModel::class.java)->DynamicDetailsViewModel(application,dataSource)
                modelClass.isAssignableFrom(DynamicDetailViewModel::class.java)->DynamicDetailViewModel(application,dataSource)
                else -> throw IllegalArgumentException("Unknown ViewModel class:  " + modelClass.name)
            }
            ) as T

    /**
     * Holds the single factory for the process; because the constructor is private, get is the
     * only way to obtain one.
     */
    companion object {
        @Volatile
        private var viewModelFactory: AppViewModelFactory? = null

        @JvmStatic
        operator fun get(application: Application): AppViewModelFactory {
            // Fast path: once the factory exists this returns without locking, and the application
            // argument of later calls is ignored, so the first caller's Application is the one
            // kept.
            if (viewModelFactory == null) {
                synchronized(AppViewModelFactory::class.java) {
                    // Second check under the lock: if two threads both saw null above, the first
                    // to enter builds the factory and the second, entering afterwards, finds it
                    // set and builds none.
                    if (viewModelFactory == null) {
                        // IDataSourceRepository.get() is called only on this one construction
                        // path, so the repository is fetched once for the life of the factory.
                        viewModelFactory = AppViewModelFactory(application,IDataSourceRepository.get())
                    }
                }
            }
            // The shown code assigns this field only non-null values and never clears it, so the
            // assertion holds after either check.
            return viewModelFactory!!
        }
    }
}
