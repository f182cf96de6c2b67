/*
 * Creates the ViewModels that take a DataSourceRepository, keeping one factory for the whole
 * process. The factory is first obtained through FunctionViewModelFactory[activity], which builds
 * it under a lock with a repository taken from that first activity and then returns the same
 * instance to every later caller. When ViewModelProvider has no stored instance for a key it calls
 * create, which tries each listed class in order, builds the first one the requested class is
 * assignable from, and passes it the shared repository. Three entries also receive a
 * LocalRemoteDataSource of their own, and an unlisted class raises IllegalArgumentException.
 */
package com.fenrolor.android.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.LocalRemoteDataSource
import com.fenrolor.android.viewmodel.ActiveViewModel
import com.fenrolor.android.viewmodel.AuthenticationViewModel
import com.fenrolor.android.viewmodel.BlacklistViewModel
import com.fenrolor.android.viewmodel.ChangeNotesViewModel
import com.fenrolor.android.viewmodel.ChangePhoneViewModel
import com.fenrolor.android.viewmodel.CityViewModel
import com.fenrolor.android.viewmodel.CollectViewModel
import com.fenrolor.android.viewmodel.CollectionViewModel
import com.fenrolor.android.viewmodel.ComicViewModel
import com.fenrolor.android.viewmodel.CommentViewModel
import com.fenrolor.android.viewmodel.ConcernViewModel
import com.fenrolor.android.viewmodel.DynamicViewModel
import com.fenrolor.android.viewmodel.EvidenceDetailViewModel
import com.fenrolor.android.viewmodel.EvidenceWebViewModel
import com.fenrolor.android.viewmodel.FoundViewModel
import com.fenrolor.android.viewmodel.HiViewModel
import com.fenrolor.android.viewmodel.InteractViewModel
import com.fenrolor.android.viewmodel.LikeViewModel
import com.fenrolor.android.viewmodel.LoginViewModel
import com.fenrolor.android.viewmodel.MainViewModel
import com.fenrolor.android.viewmodel.MerchantViewModel
import com.fenrolor.android.viewmodel.MessageViewModel
import com.fenrolor.android.viewmodel.MineViewModel
import com.fenrolor.android.viewmodel.ModifyUserDesViewModel
import com.fenrolor.android.viewmodel.ModifyUserNameViewModel
import com.fenrolor.android.viewmodel.NotifyViewModel
import com.fenrolor.android.viewmodel.OneKeyLoginViewModel
import com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel
import com.fenrolor.android.viewmodel.PickerViewModel
import com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel
import com.fenrolor.android.viewmodel.RecommendViewModel
import com.fenrolor.android.viewmodel.ScanViewModel
import com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel
import com.fenrolor.android.viewmodel.SettingViewModel
import com.fenrolor.android.viewmodel.SplashViewModel
import com.fenrolor.android.viewmodel.SquareViewModel
import com.fenrolor.android.viewmodel.StartEvidenceViewModel
import com.fenrolor.android.viewmodel.UploadViewModel
import com.fenrolor.android.viewmodel.UserDetailViewModel
import com.fenrolor.android.viewmodel.UserSafeViewModel
import com.fenrolor.android.viewmodel.VideoCommentViewModel
import com.fenrolor.android.viewmodel.VideoDetailsViewModel
import com.fenrolor.android.viewmodel.VideoViewModel
import com.fenrolor.android.viewmodel.WebViewModel
import com.fenrolor.android.viewmodel.YoungPasswordViewModel
import com.fenrolor.android.viewmodel.YoungViewModel
import com.fenrolor.android.viewmodel.block.AnimeBlockActiveViewModel
import com.fenrolor.android.viewmodel.block.AnimeBlockDetailsViewModel
import com.fenrolor.android.viewmodel.block.AnimeBlockViewModel
import com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel
import com.fenrolor.android.viewmodel.review.PassedViewModel
import com.fenrolor.android.viewmodel.review.ReviewViewModel

/**
 * 说明: 应用程序ViewModel工厂类,用于创建带有基础activity参数的ViewModel
 */
class FunctionViewModelFactory private constructor (private val sourceRepository: DataSourceRepository)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branch order decides the result: isAssignableFrom matches the listed class itself or any of
     * its supertypes, so a request for a supertype common to several listed classes is served by
     * the earliest branch. The when's value is cast to T without a runtime check, so the class
     * built must be the one asked for, as it is when the request names a listed class exactly.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>)=(
            when{
                // SplashViewModel, LoginViewModel and OneKeyLoginViewModel each receive a
                // LocalRemoteDataSource constructed inside this call. Every creation therefore
                // gets its own new instance rather than one held by the factory, while the
                // repository is still the shared one.
                modelClass.isAssignableFrom(SplashViewModel::class.java)->SplashViewModel(sourceRepository, LocalRemoteDataSource())
                modelClass.isAssignableFrom(LoginViewModel::class.java)->LoginViewModel(sourceRepository, LocalRemoteDataSource())
                // All remaining branches pass only sourceRepository, the same object for every
                // view model made by this factory instance.
                modelClass.isAssignableFrom(WebViewModel::class.java)->WebViewModel(sourceRepository)
                modelClass.isAssignableFrom(UploadViewModel::class.java)->UploadViewModel(sourceRepository)
                modelClass.isAssignableFrom(MerchantViewModel::class.java)->MerchantViewModel(sourceRepository)
                modelClass.isAssignableFrom(PickerViewModel::class.java)->PickerViewModel(sourceRepository)
                modelClass.isAssignableFrom(RecommendViewModel::class.java)->RecommendViewModel(sourceRepository)
                modelClass.isAssignableFrom(UserDetailViewModel::class.java)->UserDetailViewModel(sourceRepository)
                modelClass.isAssignableFrom(VideoViewModel::class.java)->VideoViewModel(sourceRepository)
                modelClass.isAssignableFrom(MineViewModel::class.java)->MineViewModel(sourceRepository)
                modelClass.isAssignableFrom(FoundViewModel::class.java)->FoundViewModel(sourceRepository)
                modelClass.isAssignableFrom(MainViewModel::class.java)->MainViewModel(sourceRepository)
                modelClass.isAssignableFrom(ConcernViewModel::class.java)->ConcernViewModel(sourceRepository)
                modelClass.isAssignableFrom(HiViewModel::class.java)->HiViewModel(sourceRepository)
                modelClass.isAssignableFrom(CollectionViewModel::class.java)->CollectionViewModel(sourceRepository)
                modelClass.isAssignableFrom(PreservationOfEvidenceViewModel::class.java)->PreservationOfEvidenceViewModel(sourceRepository)
                modelClass.isAssignableFrom(StartEvidenceViewModel::class.java)->StartEvidenceViewModel(sourceRepository)
                modelClass.isAssignableFrom(EvidenceDetailViewModel::class.java)->EvidenceDetailViewModel(sourceRepository)
                modelClass.isAssignableFrom(YoungPasswordViewModel::class.java)->YoungPasswordViewModel(sourceRepository)
                modelClass.isAssignableFrom(YoungViewModel::class.java)->YoungViewModel(sourceRepository)
                modelClass.isAssignableFrom(MessageViewModel::class.java)->MessageViewModel(sourceRepository)
                modelClass.isAssignableFrom(SquareViewModel::class.java)->SquareViewModel(sourceRepository)
                modelClass.isAssignableFrom(ComicViewModel::class.java)->ComicViewModel(sourceRepository)
                modelClass.isAssignableFrom(ActiveViewModel::class.java)->ActiveViewModel(sourceRepository)
                modelClass.isAssignableFrom(ActiveDetailsViewModel::class.java)->ActiveDetailsViewModel(sourceRepository)
                // ReviewViewModel takes a DataSourceRepository, the type held here, and hands it
                // on to BasicViewModel.
                modelClass.isAssignableFrom(ReviewViewModel::class.java)->ReviewViewModel(sourceRepository)
                modelClass.isAssignableFrom(PassedViewModel::class.java)->PassedViewModel(sourceRepository)
                modelClass.isAssignableFrom(EvidenceWebViewModel::class.java)->EvidenceWebViewModel(sourceRepository)
                modelClass.isAssignableFrom(AuthenticationViewModel::class.java)->AuthenticationViewModel(sourceRepository)
                modelClass.isAssignableFrom(DynamicViewModel::class.java)->DynamicViewModel(sourceRepository)
                modelClass.isAssignableFrom(CollectViewModel::class.java)->CollectViewModel(sourceRepository)
                modelClass.isAssignableFrom(LikeViewModel::class.java)->LikeViewModel(sourceRepository)
                modelClass.isAssignableFrom(UserSafeViewModel::class.java)->UserSafeViewModel(sourceRepository)
                modelClass.isAssignableFrom(PhoneIssueVerificationViewModel::class.java)->PhoneIssueVerificationViewModel(sourceRepository)
                modelClass.isAssignableFrom(ChangePhoneViewModel::class.java)->ChangePhoneViewModel(sourceRepository)
                modelClass.isAssignableFrom(SetUpASecretProtectionViewModel::class.java)->SetUpASecretProtectionViewModel(sourceRepository)
                modelClass.isAssignableFrom(ChangeNotesViewModel::class.java)->ChangeNotesViewModel(sourceRepository)
                modelClass.isAssignableFrom(SettingViewModel::class.java)->SettingViewModel(sourceRepository)
                // Like the splash and login branches above, this one builds a new
                // LocalRemoteDataSource each time it runs.
                modelClass.isAssignableFrom(OneKeyLoginViewModel::class.java)->OneKeyLoginViewModel(sourceRepository, LocalRemoteDataSource())
                modelClass.isAssignableFrom(NotifyViewModel::class.java)->NotifyViewModel(sourceRepository)
                modelClass.isAssignableFrom(AnimeBlockViewModel::class.java)->AnimeBlockViewModel(sourceRepository)
                modelClass.isAssignableFrom(AnimeBlockDetailsViewModel::class.java)->AnimeBlockDetailsViewModel(sourceRepository)
                modelClass.isAssignableFrom(AnimeBlockActiveViewModel::class.java)->AnimeBlockActiveViewModel(sourceRepository)
                modelClass.isAssignableFrom(CityViewModel::class.java)->CityViewModel(sourceRepository)
                modelClass.isAssignableFrom(BlacklistViewModel::class.java)->BlacklistViewModel(sourceRepository)
                modelClass.isAssignableFrom(ScanViewModel::class.java)->ScanViewModel(sourceRepository)
                modelClass.isAssignableFrom(ModifyUserNameViewModel::class.java)->ModifyUserNameViewModel(sourceRepository)
                modelClass.isAssignableFrom(ModifyUserDesViewModel::class.java)->ModifyUserDesViewModel(sourceRepository)
                modelClass.isAssignableFrom(InteractViewModel::class.java)->InteractViewModel(sourceRepository)
                modelClass.isAssignableFrom(VideoDetailsViewModel::class.java)->VideoDetailsViewModel(sourceRepository)
                modelClass.isAssignableFrom(CommentViewModel::class.java)->CommentViewModel(sourceRepository)
                modelClass.isAssignableFrom(VideoCommentViewModel::class.java)->VideoCommentViewModel(sourceRepository)
                else -> throw IllegalArgumentException("Unknown ViewModel class:  " + modelClass.name)
            }
            ) as T

    /**
     * Keeps the one factory for the process; the private constructor means get is the only place
     * one is made.
     */
    companion object {

        /**
         * Null until the first get call, then set once; nothing in the shown code resets it.
         */
        private var viewModelFactory: FunctionViewModelFactory? = null

        @JvmStatic
        operator fun get(activity: AppCompatActivity): FunctionViewModelFactory {
            // Unlocked first check: after the factory exists, each call returns it straight away
            // and the activity passed in is not used. For example, a first call from activity A
            // builds the factory from DataSourceRepository.get(A), and a later call from activity
            // B gets that same factory, still holding the repository obtained through A.
            if (viewModelFactory == null) {
                // Only callers that found the field null at the first check contend for this
                // class-wide monitor.
                synchronized(FunctionViewModelFactory::class.java) {
                    // Rechecked inside the lock because another thread may have built the factory
                    // while this one waited. Without it, two factories could be made and one would
                    // overwrite the other.
                    if (viewModelFactory == null) {
                        // DataSourceRepository.get is called only here, with whichever activity
                        // made the first call, so the repository is derived from that activity
                        // alone.
                        viewModelFactory = FunctionViewModelFactory(DataSourceRepository.get(activity))
                    }
                }
            }
            // Both paths leave the field non-null, since it is only ever assigned a new factory,
            // so the assertion does not throw in the shown code.
            return viewModelFactory!!
        }
    }

}
