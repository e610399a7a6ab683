/*
 * Builds and hands out the app's object graph. A root component wires app-wide providers for
 * preferences, Gson, the Room database with its game request DAO, and the API interface, then
 * creates one child component per screen area on demand. Each child is an inner class, so it reads
 * the root's provider fields and reuses the same app-wide instances while building its own network
 * manager, repository and ViewModelProvider.Factory chain. Activities, fragments, dialogs and the
 * two sync workers call inject on the matching component to receive those objects. Wiring creates
 * nothing; each object is built on the first get() of its provider.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.SyncGameWorker;
import com.fenbevex.spellingbee.wordclub.data.SyncGameWorker_MembersInjector;
import com.fenbevex.spellingbee.wordclub.data.SyncProductPurchaseWorker;
import com.fenbevex.spellingbee.wordclub.data.SyncProductPurchaseWorker_MembersInjector;
import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.ProfileNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;
import com.fenbevex.spellingbee.wordclub.di.module.ApiModule;
import com.fenbevex.spellingbee.wordclub.di.module.ApiModule_ProvidesApiInterfaceFactory;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule_ProvideAppPreferencesHelperFactory;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule_ProvideGsonFactory;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule_ProvidesSharedPreferencesFactory;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule_ProvidesSharedPreferencesSustainableFactory;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule_ProvidesWordClubDatabaseFactory;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule_ProvideWordManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule_ProvideGameRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule_ProvidesGameNetwordManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule_ProvidesHistoryRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HistoryViewModelModule_ProvidesViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule_ProvidesHomeNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.HomeViewModelModule_ProvidesHomeRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule_ProvidesLoginNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule_ProvidesLoginRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule_ProvidesProfileNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ProfileViewModelModule_ProvidesProfileRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.RoomModule;
import com.fenbevex.spellingbee.wordclub.di.module.RoomModule_ProvidesGameRequestDAOFactory;
import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule_ProvidesSettingsRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule_ProvidesShopNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.di.module.ShopViewModelModule_ProvidesShopRepoFactory;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule_ProvideSignUpRepositoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule_ProvideViewModelFactoryFactory;
import com.fenbevex.spellingbee.wordclub.di.module.SignUpViewModelModule_ProvideSignUpNetworkManagerFactory;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkFragment_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseSpellQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseSpellQuizFragment_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseVocabQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseVocabQuizFragment_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.GameFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.GameFragment_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.GameResultFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.GameResultFragment_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.HistoryActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.HistoryActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectAvatarActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectAvatarActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.SignUpActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SignUpActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ChangePasswordDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ChangePasswordDialog_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.EditProfileDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.EditProfileDialog_MembersInjector;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ForgotPasswordDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ForgotPasswordDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the nested Builder can create this component, through the private constructor. The provider
 * fields below are set once in initialize and are then read by every child component.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() calls AppModule's Gson method again
   * instead of returning a remembered object. In this class only the preferences helper factory
   * reads it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Two separate SharedPreferences providers of the same type are kept apart by field and factory
   * rather than by type. Both are memoized, and in this class both feed only the preferences
   * helper.
   */
  private Provider<SharedPreferences> provideSharedPreferenceSustainableProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * This provider is shared with every child component and both workers. Because it is
   * DoubleCheck-wrapped, all of them receive the same AppPreferencesHelper once it has first been
   * built.
   */
  private Provider<AppPreferencesHelper> provideAppPreferenceProvider;

  /**
   * Every child component except SettingsComponentImpl reads this to build its network manager, so
   * all network managers share one memoized API interface.
   */
  private Provider<APIInterface> provideApiInterfaceProvider;

  /**
   * Only the DAO provider reads this, so the database object is created only when a DAO is first
   * requested.
   */
  private Provider<WordClubDatabase> provideWordClubDatabaseProvider;

  /**
   * SyncGameWorker and every GameComponentImpl read this, so the worker and each game repository
   * hold one and the same DAO.
   */
  private Provider<GameRequestDao> provideGameRequestDaoProvider;

  /**
   * Private, so Builder.build is the only way to construct the component. It only runs initialize,
   * which wires providers and builds none of the provided objects.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      RoomModule roomModuleParam) {
    initialize(appModuleParam, apiModuleParam, roomModuleParam);
  }

  /**
   * Entry point for creating the component. See Builder.build for which modules must be supplied
   * and which are defaulted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create() keeps the Provider it is given, so a field must be
   * assigned before any line passes it on; otherwise the factory would receive the field while it
   * is still null. For example, the preferences helper factory takes both SharedPreferences
   * providers and the Gson provider, so those three are assigned first. Likewise the DAO factory
   * needs the database provider already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final RoomModule roomModuleParam) {
    // DoubleCheck.provider makes the first get() call the module method, and every later get()
    // returns that same object. It uses double-checked locking, so concurrent first callers still
    // see one instance.
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam));
    // Assigned before the helper line below because the helper factory captures this provider.
    this.provideSharedPreferenceSustainableProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesSustainableFactory.create(appModuleParam));
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(appModuleParam);
    // The helper is built from both SharedPreferences objects and a Gson from the provider above.
    // Because the helper itself is memoized, the Gson provider is called only once on this path
    // even though it is not memoized.
    this.provideAppPreferenceProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesHelperFactory.create(appModuleParam, provideSharedPreferenceProvider, provideSharedPreferenceSustainableProvider, provideGsonProvider));
    this.provideWordClubDatabaseProvider = DoubleCheck.provider(AppModule_ProvidesWordClubDatabaseFactory.create(appModuleParam));
    // The DAO is derived from the memoized database provider. The RoomModule method therefore runs
    // once, and later DAO requests return the same object.
    this.provideGameRequestDaoProvider = DoubleCheck.provider(RoomModule_ProvidesGameRequestDAOFactory.create(roomModuleParam, provideWordClubDatabaseProvider));
    // Depends only on the ApiModule, not on the other providers, so its place in this sequence is
    // free. The module may be one that Builder created with its no-argument constructor.
    this.provideApiInterfaceProvider = DoubleCheck.provider(ApiModule_ProvidesApiInterfaceFactory.create(apiModuleParam));
  }

  /**
   * Performs no injection. Calling it leaves the application object unchanged and creates nothing.
   */
  @Override
  public void inject(WordClubApplication app) {
  }

  /**
   * Delegates to the private helper below. The worker's preferences field stays unset until this
   * runs.
   */
  @Override
  public void inject(SyncProductPurchaseWorker syncProductPurchaseWorker) {
    injectSyncProductPurchaseWorker(syncProductPurchaseWorker);
  }

  /**
   * Delegates to the private helper, which fills both the preferences helper and the DAO from the
   * root providers.
   */
  @Override
  public void inject(SyncGameWorker syncGameWorker) {
    injectSyncGameWorker(syncGameWorker);
  }

  /**
   * Each call creates a fresh child with its own memoized network manager, repository and factory.
   * A null module makes checkNotNull throw a NullPointerException before anything is built.
   */
  @Override
  public SignUpComponent newSignUpComponent(
      SignUpViewModelModule signUpViewModelModuleParam) {
    Preconditions.checkNotNull(signUpViewModelModuleParam);
    return new SignUpComponentImpl(signUpViewModelModuleParam);
  }

  /**
   * Same contract as the other child factories: a non-null module is required, and each call
   * yields an independent LoginComponentImpl.
   */
  @Override
  public LoginComponent newLoginComponent(
      LoginViewModelModule loginViewModelModuleParam) {
    Preconditions.checkNotNull(loginViewModelModuleParam);
    return new LoginComponentImpl(loginViewModelModuleParam);
  }

  /**
   * Two calls return two HomeComponentImpl objects. For example, a screen injected from a second
   * component gets a new HomeRepository but the same AppPreferencesHelper and APIInterface from
   * the root.
   */
  @Override
  public HomeComponent newHomeComponent(HomeViewModelModule homeViewModelModuleParam) {
    Preconditions.checkNotNull(homeViewModelModuleParam);
    return new HomeComponentImpl(homeViewModelModuleParam);
  }

  /**
   * Each returned GameComponentImpl builds its own WordManager and GameRepository but shares the
   * root DAO with SyncGameWorker.
   */
  @Override
  public GameComponent newGameComponent(GameViewModelModule gameViewModelModuleParam) {
    Preconditions.checkNotNull(gameViewModelModuleParam);
    return new GameComponentImpl(gameViewModelModuleParam);
  }

  @Override
  public SettingsComponent newSettingsComponent(
      SettingsViewModelModule settingsViewModelModuleParam) {
    Preconditions.checkNotNull(settingsViewModelModuleParam);
    return new SettingsComponentImpl(settingsViewModelModuleParam);
  }

  /**
   * A null module throws immediately. Otherwise a new ShopComponentImpl is returned, whose
   * providers build nothing until the first inject.
   */
  @Override
  public ShopComponent newShopComponent(ShopViewModelModule shopViewModelModuleParam) {
    Preconditions.checkNotNull(shopViewModelModuleParam);
    return new ShopComponentImpl(shopViewModelModuleParam);
  }

  @Override
  public ProfileComponent newProfileComponent(
      ProfileViewModelModule profileViewModelModuleParam) {
    Preconditions.checkNotNull(profileViewModelModuleParam);
    return new ProfileComponentImpl(profileViewModelModuleParam);
  }

  /**
   * The returned child can inject both HistoryActivity and HomeActivity, each with the
   * history-backed factory.
   */
  @Override
  public HistoryComponent newHistoryComponent(
      HistoryViewModelModule historyViewModelModuleParam) {
    Preconditions.checkNotNull(historyViewModelModuleParam);
    return new HistoryComponentImpl(historyViewModelModuleParam);
  }

  /**
   * Reads the helper through the memoized provider. The first worker to run may therefore trigger
   * creation of the helper and both SharedPreferences, and later workers get the same instance.
   */
  private SyncProductPurchaseWorker injectSyncProductPurchaseWorker(
      SyncProductPurchaseWorker instance) {
    SyncProductPurchaseWorker_MembersInjector.injectPreferencesHelper(instance, provideAppPreferenceProvider.get());
    return instance;
  }

  /**
   * Sets both fields. The DAO get() may be the first request for a DAO, in which case it also
   * builds the database object before returning.
   */
  private SyncGameWorker injectSyncGameWorker(SyncGameWorker instance) {
    SyncGameWorker_MembersInjector.injectPreferencesHelper(instance, provideAppPreferenceProvider.get());
    SyncGameWorker_MembersInjector.injectGameRequestDao(instance, provideGameRequestDaoProvider.get());
    return instance;
  }

  /**
   * Collects the three modules. Each setter rejects null immediately with a NullPointerException
   * and returns the builder for chaining. Calling a setter twice keeps the last module given.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * AppModule has no fallback in build, so this setter must be called before build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * AppModule is mandatory; if it is missing, an IllegalStateException names the module class.
     * ApiModule and RoomModule fall back to new instances made with their no-argument constructors
     * when not set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      // The builder fields are not cleared. Calling build again makes a second component whose
      // memoized providers are separate, built from the same module objects.
      return new DaggerAppComponent(appModule, apiModule, roomModule);
    }
  }

  /**
   * A non-static inner class, so it reads the enclosing component's API and preferences providers
   * directly. Its chain runs from the network manager to the repository to the factory.
   */
  private final class SignUpComponentImpl implements SignUpComponent {
    private Provider<SignUpNetworkManager> provideSignUpNetworkManagerProvider;

    private Provider<SignUpRepository> provideSignUpRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private SignUpComponentImpl(SignUpViewModelModule signUpViewModelModuleParam) {

      initialize(signUpViewModelModuleParam);
    }

    /**
     * The same ordering rule as the root applies: each provider is assigned before it is handed to
     * the next factory, so the factory line has to stay last.
     */
    private void initialize(final SignUpViewModelModule signUpViewModelModuleParam) {
      this.provideSignUpNetworkManagerProvider = DoubleCheck.provider(SignUpViewModelModule_ProvideSignUpNetworkManagerFactory.create(signUpViewModelModuleParam, provideApiInterfaceProvider));
      this.provideSignUpRepositoryProvider = DoubleCheck.provider(SignUpViewModelModule_ProvideSignUpRepositoryFactory.create(signUpViewModelModuleParam, provideSignUpNetworkManagerProvider, provideAppPreferenceProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SignUpViewModelModule_ProvideViewModelFactoryFactory.create(signUpViewModelModuleParam, provideSignUpRepositoryProvider));
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    /**
     * The first injection builds the whole chain. The factory's get() asks for the repository,
     * which asks for the network manager and the preferences helper, and the network manager may
     * in turn build the API interface.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * One factory serves the login screen and both password dialogs. Injecting them through the same
   * LoginComponentImpl therefore gives all three the same factory object, backed by one
   * LoginRepository.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginNetworkManager> providesLoginNetworkManagerProvider;

    private Provider<LoginRepository> providesLoginRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private LoginComponentImpl(LoginViewModelModule loginViewModelModuleParam) {

      initialize(loginViewModelModuleParam);
    }

    /**
     * The repository receives the network manager and then the preferences helper, matching the
     * parameter order of the module's factory method.
     */
    private void initialize(final LoginViewModelModule loginViewModelModuleParam) {
      this.providesLoginNetworkManagerProvider = DoubleCheck.provider(LoginViewModelModule_ProvidesLoginNetworkManagerFactory.create(loginViewModelModuleParam, provideApiInterfaceProvider));
      this.providesLoginRepositoryProvider = DoubleCheck.provider(LoginViewModelModule_ProvidesLoginRepositoryFactory.create(loginViewModelModuleParam, providesLoginNetworkManagerProvider, provideAppPreferenceProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(LoginViewModelModule_ProvideViewModelFactoryFactory.create(loginViewModelModuleParam, providesLoginRepositoryProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ForgotPasswordDialog forgotPasswordDialog) {
      injectForgotPasswordDialog(forgotPasswordDialog);
    }

    @Override
    public void inject(ChangePasswordDialog changePasswordDialog) {
      injectChangePasswordDialog(changePasswordDialog);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
      ForgotPasswordDialog_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
      ChangePasswordDialog_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects only HomeActivity. Its repository combines the home network manager with the shared
   * preferences helper.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<HomeNetworkManager> providesHomeNetworkManagerProvider;

    private Provider<HomeRepository> providesHomeRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private HomeComponentImpl(HomeViewModelModule homeViewModelModuleParam) {

      initialize(homeViewModelModuleParam);
    }

    private void initialize(final HomeViewModelModule homeViewModelModuleParam) {
      this.providesHomeNetworkManagerProvider = DoubleCheck.provider(HomeViewModelModule_ProvidesHomeNetworkManagerFactory.create(homeViewModelModuleParam, provideApiInterfaceProvider));
      this.providesHomeRepositoryProvider = DoubleCheck.provider(HomeViewModelModule_ProvidesHomeRepositoryFactory.create(homeViewModelModuleParam, providesHomeNetworkManagerProvider, provideAppPreferenceProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(HomeViewModelModule_ProvideViewModelFactoryFactory.create(homeViewModelModuleParam, providesHomeRepositoryProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // This sets the factory built on HomeRepository. HistoryComponentImpl also writes this same
      // field, so whichever component injects HomeActivity last decides which factory it holds.
      HomeActivity_MembersInjector.injectViewModelfactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The largest chain. The repository takes a WordManager built from the module alone, the shared
   * preferences helper, a game network manager, and the root's DAO, which is the same DAO
   * SyncGameWorker receives.
   */
  private final class GameComponentImpl implements GameComponent {
    private Provider<WordManager> provideWordManagerProvider;

    private Provider<GameNetworkManager> providesGameNetwordManagerProvider;

    private Provider<GameRepository> provideGameRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private GameComponentImpl(GameViewModelModule gameViewModelModuleParam) {

      initialize(gameViewModelModuleParam);
    }

    /**
     * Example: calling newGameComponent twice and injecting a GameFragment from each gives two
     * distinct WordManager, GameNetworkManager, GameRepository and factory objects. Both
     * repositories still hold the single DAO and preferences helper from the root.
     */
    private void initialize(final GameViewModelModule gameViewModelModuleParam) {
      this.provideWordManagerProvider = DoubleCheck.provider(GameViewModelModule_ProvideWordManagerFactory.create(gameViewModelModuleParam));
      this.providesGameNetwordManagerProvider = DoubleCheck.provider(GameViewModelModule_ProvidesGameNetwordManagerFactory.create(gameViewModelModuleParam, provideApiInterfaceProvider));
      // WordManager and the game network manager are assigned above because this factory captures
      // both providers, along with the two root providers.
      this.provideGameRepositoryProvider = DoubleCheck.provider(GameViewModelModule_ProvideGameRepositoryFactory.create(gameViewModelModuleParam, provideWordManagerProvider, provideAppPreferenceProvider, providesGameNetwordManagerProvider, provideGameRequestDaoProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(GameViewModelModule_ProvideViewModelFactoryFactory.create(gameViewModelModuleParam, provideGameRepositoryProvider));
    }

    /**
     * The splash, game, quiz-choice, result and bookmark screens all receive the one factory
     * below. Within one GameComponentImpl they therefore share its GameRepository.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(GameFragment gameFragment) {
      injectGameFragment(gameFragment);
    }

    @Override
    public void inject(ChooseSpellQuizFragment chooseSpellQuizFragment) {
      injectChooseSpellQuizFragment(chooseSpellQuizFragment);
    }

    @Override
    public void inject(ChooseVocabQuizFragment chooseVocabQuizFragment) {
      injectChooseVocabQuizFragment(chooseVocabQuizFragment);
    }

    @Override
    public void inject(GameResultFragment gameResultFragment) {
      injectGameResultFragment(gameResultFragment);
    }

    @Override
    public void inject(BookmarkFragment bookmarkFragment) {
      injectBookmarkFragment(bookmarkFragment);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private GameFragment injectGameFragment(GameFragment instance) {
      GameFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private ChooseSpellQuizFragment injectChooseSpellQuizFragment(
        ChooseSpellQuizFragment instance) {
      ChooseSpellQuizFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private ChooseVocabQuizFragment injectChooseVocabQuizFragment(
        ChooseVocabQuizFragment instance) {
      ChooseVocabQuizFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private GameResultFragment injectGameResultFragment(GameResultFragment instance) {
      GameResultFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
      BookmarkFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The only child that builds no network manager: its repository depends solely on the root
   * preferences helper.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<SettingsRepository> providesSettingsRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private SettingsComponentImpl(SettingsViewModelModule settingsViewModelModuleParam) {

      initialize(settingsViewModelModuleParam);
    }

    private void initialize(final SettingsViewModelModule settingsViewModelModuleParam) {
      // Needs only the root helper, so this child never touches the API interface or the database.
      this.providesSettingsRepositoryProvider = DoubleCheck.provider(SettingsViewModelModule_ProvidesSettingsRepositoryFactory.create(settingsViewModelModuleParam, provideAppPreferenceProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(SettingsViewModelModule_ProvideViewModelFactoryFactory.create(settingsViewModelModuleParam, providesSettingsRepositoryProvider));
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModelfactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Arguments reach each factory in the module method's parameter order. Here that puts the
   * preferences helper before the network manager, unlike the sign-up, login, home and history
   * chains.
   */
  private final class ShopComponentImpl implements ShopComponent {
    private Provider<ShopNetworkManager> providesShopNetworkManagerProvider;

    private Provider<ShopRepository> providesShopRepoProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private ShopComponentImpl(ShopViewModelModule shopViewModelModuleParam) {

      initialize(shopViewModelModuleParam);
    }

    private void initialize(final ShopViewModelModule shopViewModelModuleParam) {
      // The network manager is assigned first because the repository factory on the next line
      // captures it.
      this.providesShopNetworkManagerProvider = DoubleCheck.provider(ShopViewModelModule_ProvidesShopNetworkManagerFactory.create(shopViewModelModuleParam, provideApiInterfaceProvider));
      this.providesShopRepoProvider = DoubleCheck.provider(ShopViewModelModule_ProvidesShopRepoFactory.create(shopViewModelModuleParam, provideAppPreferenceProvider, providesShopNetworkManagerProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ShopViewModelModule_ProvideViewModelFactoryFactory.create(shopViewModelModuleParam, providesShopRepoProvider));
    }

    @Override
    public void inject(ShopActivity shopActivity) {
      injectShopActivity(shopActivity);
    }

    private ShopActivity injectShopActivity(ShopActivity instance) {
      ShopActivity_MembersInjector.injectViewModelfactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Two activities and the edit-profile dialog share this factory. Its repository takes the
   * preferences helper first, then the network manager.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private Provider<ProfileNetworkManager> providesProfileNetworkManagerProvider;

    private Provider<ProfileRepository> providesProfileRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private ProfileComponentImpl(ProfileViewModelModule profileViewModelModuleParam) {

      initialize(profileViewModelModuleParam);
    }

    private void initialize(final ProfileViewModelModule profileViewModelModuleParam) {
      // Built from the root API interface provider, so profile calls go through the same API
      // interface as every other child.
      this.providesProfileNetworkManagerProvider = DoubleCheck.provider(ProfileViewModelModule_ProvidesProfileNetworkManagerFactory.create(profileViewModelModuleParam, provideApiInterfaceProvider));
      this.providesProfileRepositoryProvider = DoubleCheck.provider(ProfileViewModelModule_ProvidesProfileRepositoryFactory.create(profileViewModelModuleParam, provideAppPreferenceProvider, providesProfileNetworkManagerProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ProfileViewModelModule_ProvideViewModelFactoryFactory.create(profileViewModelModuleParam, providesProfileRepositoryProvider));
    }

    @Override
    public void inject(SelectAvatarActivity selectAvatarActivity) {
      injectSelectAvatarActivity(selectAvatarActivity);
    }

    @Override
    public void inject(ManageAccountActivity manageAccountActivity) {
      injectManageAccountActivity(manageAccountActivity);
    }

    @Override
    public void inject(EditProfileDialog editProfileDialog) {
      injectEditProfileDialog(editProfileDialog);
    }

    private SelectAvatarActivity injectSelectAvatarActivity(SelectAvatarActivity instance) {
      SelectAvatarActivity_MembersInjector.injectViewModelfactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private ManageAccountActivity injectManageAccountActivity(ManageAccountActivity instance) {
      ManageAccountActivity_MembersInjector.injectViewModelfactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private EditProfileDialog injectEditProfileDialog(EditProfileDialog instance) {
      EditProfileDialog_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Besides HistoryActivity, this child can inject HomeActivity, giving it the history-backed
   * factory instead of the home one.
   */
  private final class HistoryComponentImpl implements HistoryComponent {
    private Provider<HistoryNetworkManager> providesHistoryNetworkManagerProvider;

    private Provider<HistoryRepository> providesHistoryRepositoryProvider;

    private Provider<ViewModelProvider.Factory> providesViewModelFactoryProvider;

    private HistoryComponentImpl(HistoryViewModelModule historyViewModelModuleParam) {

      initialize(historyViewModelModuleParam);
    }

    private void initialize(final HistoryViewModelModule historyViewModelModuleParam) {
      // The same ordering rule holds: the network manager, then the repository, then the factory,
      // each capturing the provider assigned just before it.
      this.providesHistoryNetworkManagerProvider = DoubleCheck.provider(HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory.create(historyViewModelModuleParam, provideApiInterfaceProvider));
      this.providesHistoryRepositoryProvider = DoubleCheck.provider(HistoryViewModelModule_ProvidesHistoryRepositoryFactory.create(historyViewModelModuleParam, providesHistoryNetworkManagerProvider, provideAppPreferenceProvider));
      this.providesViewModelFactoryProvider = DoubleCheck.provider(HistoryViewModelModule_ProvidesViewModelFactoryFactory.create(historyViewModelModuleParam, providesHistoryRepositoryProvider));
    }

    @Override
    public void inject(HistoryActivity historyActivity) {
      injectHistoryActivity(historyActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      // On first use this builds the history network manager, the repository and the factory.
      // Later injections from the same child reuse all three.
      HistoryActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Writes the same HomeActivity field that HomeComponentImpl writes, but with the factory built
     * on HistoryRepository. Both factories have the type ViewModelProvider.Factory, so either
     * assignment fits the field.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectViewModelfactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }
  }
}
