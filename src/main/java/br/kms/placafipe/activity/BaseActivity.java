/*
 * Shared base for the app's activities that sets up the toolbar, the navigation drawer and its
 * header, swaps fragments in the main container, and keeps an optional Google sign-in in the
 * credential field. Subclasses are expected to set their layout and then call setupToolbar and
 * setupNavigation; onCreate must already have run, because setupNavigation reads the view model
 * and sign-in uses the credential manager. Sign-in runs from the header login button through
 * startSignIn to the credential manager. Its callback runs on the executor and posts to the UI
 * thread to store the credential and refresh the header. A non-null currentFragment is shown by
 * DrawerCallback once the drawer finishes closing.
 */
package br.kms.placafipe.activity;

import app.resourceids.AppResources;
import resources.DrawableRes;
import app.resourceids.ImageIds;
import app.renlera.service.VehicleViewModel;
import app.resourceids.ViewIds;

import app.renlera.ui.BaseFragment;
import app.renlera.ui.HomeTabsFragment;
import app.renlera.ui.PriceTableFragment;
import app.renlera.ui.WebPageFragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseActivity extends AppCompatActivity {
    protected NavigationView navigationView;

    /**
     * Single thread on which the credential manager delivers its callbacks, so any view work from
     * those callbacks has to be posted back to the UI thread.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor();
    protected DrawerLayout drawerLayout;

    ImageView profileImage;
    CredentialManager credentialManager;
    Handler handler;
    /**
     * Null means no Google account is signed in; updateLoginVisibility and updateHeader both
     * branch on it.
     */
    GoogleIdTokenCredential credential;
    protected VehicleViewModel viewModel;

    private String appVersion;


    /**
     * Read and reset to null by DrawerCallback.onDrawerClosed, so it takes effect only on the next
     * drawer close.
     */
    public Fragment currentFragment = null; //used to go back to the correct fragment


    private View loginButton;


    private void logError(GetCredentialException e) {
        e.printStackTrace();
    }

    /**
     * Forgets the account in memory only, then swaps the header back to the login button and the
     * guest texts.
     */
    private void clearCredential() {
        credential = null;
        updateLoginVisibility();
    }



    protected void closeDrawer(){
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    protected Context getHostContext(){
        return this;
    }

    public void handleCredentialResult(GetCredentialResponse result) {
        Credential googleIdToken = result.getCredential();

        // Any other credential type is ignored and leaves the current sign-in state unchanged.
        if (googleIdToken.getType().equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            // Returns details of the user's account.
            credential = GoogleIdTokenCredential.createFrom(googleIdToken.getData());

            // Runs on the UI thread because startSignIn wraps this call in runOnUiThread.
            updateLoginVisibility();

        }

    }




    public void hideKeyboard(){
        Window window = getWindow();
        // Setting the window's soft input state to hidden keeps the keyboard from coming back when
        // the window regains focus. The call below hides it now.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);



        // Hide the keyboard
        if (imm != null) {
            // Get a reference to the root view of the activity
            View rootView = window.getDecorView().findViewById(android.R.id.content);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED. The root
            // content view is used only for its window token.
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }



    public boolean isLoggedIn(){
        // Returns the view model's purchase flag, not whether credential is set. setupNavigation
        // uses it to drop the premium menu item.
        return viewModel.isPurchased();
    }


    public void defaultBackPress(){
        // Skips this class's drawer check and goes straight to the platform's Back behaviour.
        super.onBackPressed();
    }



    /**
     * Empty hook for subclasses. It is called after the drawer has been asked to close, for items
     * that were not already checked.
     */
    protected void onDrawerItemSelected(@NonNull MenuItem item){

    }



    protected void openDrawer(){
        // Hidden first so the keyboard does not stay over the opening drawer.
        hideKeyboard();
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }



    public void showFragment(Fragment fragment)
    {
        // Replaces the container's fragment under the tag "MainFragment" without touching or
        // adding to the back stack.
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.mainFragmentContainer, fragment,"MainFragment")
                .commit();
    }



    protected void replaceFragment(Fragment fragment,boolean animated){

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued before
        // this commit, so the stack is emptied before the replace runs.
        getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(ViewIds.mainFragmentContainer, fragment,"MainFragment");
        // The animated flag only controls whether this single replace gets a back-stack entry, so
        // Back can undo it.
        if(animated)
            transaction.addToBackStack(null);
        transaction.commit();
    }



    /**
     * bandeira is a drawable resource id shown in the header icon when no one is signed in. Signed
     * in, the header shows the account's display name and id, and Picasso loads the profile photo
     * asynchronously. Signed out, it shows the app name and "<version label>: <appVersion>", which
     * ends right after ": " when the version lookup in onCreate failed.
     */
    protected void updateHeader(int bandeira) {
        View headerView = navigationView.getHeaderView(0);

        TextView nome = headerView.findViewById(ViewIds.headerName);
        TextView subtitle = headerView.findViewById(ViewIds.headerSubtitle);
        ImageView userFoto = headerView.findViewById(ViewIds.headerAvatar);
        ImageView bandeiraImg = headerView.findViewById(ViewIds.headerIcon);
        ImageView profileFoto = headerView.findViewById(ViewIds.headerPlaceholder);

        String nomeLabel = getResources().getString(AppResources.appName);
        String subTitleStr = getResources().getString(AppResources.versionLabel) + ": " + this.appVersion;

        if (credential != null) {
            nomeLabel = credential.getDisplayName();
            subTitleStr = credential.getId();
            Picasso.get()
                    .load(credential.getProfilePictureUri())
                    .into(userFoto);

            // Passing resource id 0 removes the image.
            bandeiraImg.setImageResource(0); //clear

        } else {
            profileFoto.setImageResource(DrawableRes.defaultAvatar);
            bandeiraImg.setImageResource(bandeira);
            userFoto.setImageResource(0); //clear
        }

        nome.setText(nomeLabel);
        subtitle.setText(subTitleStr);

    }



    public void setupToolbar() {
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        if (toolbar != null) {
            // Only runs when the layout has a toolbar; otherwise getSupportActionBar stays
            // whatever the theme provides.
            setSupportActionBar(toolbar);
        }
    }


    /**
     * Must be called after the content view is set and after onCreate, because it looks up views
     * by id and calls isLoggedIn on the view model.
     */
    protected void setupNavigation() {

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(DrawableRes.navigationIcon);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        drawerLayout = findViewById(ViewIds.drawerLayout);
        drawerLayout.addDrawerListener(new DrawerCallback());

        navigationView = findViewById(ViewIds.navigationView);
        MenuItem loginItem = navigationView.getMenu().findItem(ViewIds.nav_premium);
        // The login item is removed only once premium is purchased. Otherwise it stays.
        if(loginItem != null){
            //remove login buttom if already logged
            if( isLoggedIn())
                navigationView.getMenu().removeItem(loginItem.getItemId());
        }

        if (navigationView != null && drawerLayout != null) {

            // The header is drawn first with the guest avatar. Later refreshes go through
            // updateLoginVisibility.
            updateHeader(ImageIds.guestAvatar);

            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                            // set item as selected to persist highlight
                            if (menuItem.isChecked()) {
                                // Tapping the screen already shown only closes the drawer and does
                                // not call onDrawerItemSelected again.
                                closeDrawer();
                                return true;
                            }

                            // Premium, rate and more-apps are actions rather than screens, so they
                            // are not left highlighted. Their handling is still passed to
                            // onDrawerItemSelected.
                            if (menuItem.getItemId() != ViewIds.nav_premium &&
                                    menuItem.getItemId() != ViewIds.nav_rate &&
                                    menuItem.getItemId() != ViewIds.nav_more_apps) {
                                menuItem.setChecked(true);
                            }

                            closeDrawer();
                            // The close is requested before the subclass handles the item, so a
                            // currentFragment set there is shown by DrawerCallback when the close
                            // animation ends.
                            onDrawerItemSelected(menuItem);

                            return true;
                        }
                    });

            View headerView = navigationView.getHeaderView(0);
            loginButton = headerView.findViewById(ViewIds.loginButton);
            // One listener class serves both views and tells them apart by view id: the login
            // button starts sign-in, and the profile image signs out.
            loginButton.setOnClickListener(new HeaderClickListener());
            profileImage = headerView.findViewById(ViewIds.profileImage);
            profileImage.setImageResource(DrawableRes.loginIcon);
            profileImage.setOnClickListener(new HeaderClickListener());

        }
    }



    protected void startSignIn() {
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(getString(AppResources.serverClientId))
                .build();

        // Create the Credential Manager request
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();

        // The CancellationSignal is not kept, so the request cannot be cancelled later. Results
        // arrive on the executor thread.
        credentialManager.getCredentialAsync(this, request, new CancellationSignal(), executor, new CredentialManagerCallback() {
            @Override
            public void onError(Object o) {
                // Failures, including user cancellation, are only logged and leave credential and
                // the header unchanged.
                handleError((GetCredentialException) o);
            }

            public void handleError(GetCredentialException e) {
                logError(e);
            }

            @Override
            public void onResult(Object o) {
                handleResult((GetCredentialResponse) o);
            }
            public void handleResult(GetCredentialResponse result) {
                // Needed because this callback runs on the executor thread and
                // handleCredentialResult changes views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleCredentialResult(result);
                    }
                });
            }
        });
    }



    public void syncNavigationSelection() {
        // The cast is unchecked, so the main container must hold a BaseFragment or nothing.
        BaseFragment fragment = (BaseFragment)getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer);
        if(fragment == null) return;
        String text = "";
        if (fragment instanceof PriceTableFragment) {
            navigationView.setCheckedItem(ViewIds.nav_price_table);
            text = getResources().getString(AppResources.appName);
        }else if (fragment instanceof HomeTabsFragment) {

            navigationView.setCheckedItem(ViewIds.nav_home_tabs);
            text = getResources().getString(AppResources.homeTitle);
        }else if(fragment instanceof WebPageFragment) {
            navigationView.setCheckedItem(ViewIds.nav_web_page);
            text =  getResources().getString(AppResources.webTitle);
        }else{
            // Any other fragment type leaves the drawer selection and the title as they are.
            return ;
        }
        this.setTitle(text);
    }


    protected void updateLoginVisibility() {
        // Does nothing until setupNavigation has found the header views.
        if (loginButton == null) return;
        if (credential != null) {
            loginButton.setVisibility(View.GONE);
            profileImage.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.GONE);
        }
        // The guest avatar is passed in both cases. updateHeader ignores it when a credential is
        // present.
        updateHeader(ImageIds.guestAvatar);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is closed or
        // absent.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            defaultBackPress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If the package lookup fails, appVersion becomes empty and the header subtitle shows
            // only the label.
            PackageInfo pInfo = getPackageManager().getPackageInfo("br.kms.placafipe", 0);
            this.appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.appVersion = "";
        }

        // The application context is used so the manager does not hold a reference to this
        // activity.
        credentialManager = CredentialManager.create(getApplicationContext());

        VehicleViewModel.ViewModelFactory factory = new VehicleViewModel.ViewModelFactory(
                ((PlacaFipeApplication) getApplication()).services.repository
        );

        // Scoped to this activity, so the same VehicleViewModel is returned after configuration
        // changes. The factory supplies the repository from the application's services.
        viewModel = new ViewModelProvider(this,factory).get(VehicleViewModel.class);
    }


    public void onPurchaseButtonClicked(View view){}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer only when setupNavigation has found one. Otherwise the
        // base class handles it.
        if (item.getItemId() == android.R.id.home && drawerLayout != null) {
            openDrawer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    class HeaderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == ViewIds.loginButton){
                startSignIn();
            }else if(id == ViewIds.profileImage){
                clearCredential();
            }
        }
    }


    class DrawerCallback implements DrawerLayout.DrawerListener {

        public DrawerCallback(){

        };

        @Override
        public void onDrawerClosed(View drawerView) {
            //drawer closed events
            if(currentFragment != null){
                // A PriceTableFragment is reached by popping one back-stack entry. Any other
                // fragment goes through replaceFragment, which empties the stack and then adds one
                // entry.
                if( currentFragment instanceof PriceTableFragment){
                    getSupportFragmentManager().popBackStack();
                }else{//it is a simple fragment
                    replaceFragment(currentFragment,true);
                }
                //reset clicked fragment
                currentFragment = null;
            }

        }
        @Override
        public void onDrawerOpened(View drawerView) {
           //drawer opened event
        }

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }

    }

}
