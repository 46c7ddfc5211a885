/*
 * Runs the app's home screen. initView sets up the exit dialog, the native ad with its shimmer
 * placeholder and a preloaded interstitial, while getLayoutId applies the saved language before
 * returning the layout. Clicks arrive in onViewClicked through the listeners wired in
 * HomeActivity_ViewBinding, and the create and studio buttons first request storage permissions
 * through Dexter. The language dialog marks the stored language with selectRadio. The separate
 * listener classes reach back into the activity through the static accessors to hide the shimmer,
 * replace the AdHelper or restart the screen, and restartActivity starts a new instance whose
 * getLayoutId reads the saved language again.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;
import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.AdHelper;
import unnamed.AppPreferences;
import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.CancelExitListener;
import unnamed.CloseLanguageListener;
import unnamed.ConfirmExitListener;
import unnamed.EnglishClickListener;
import unnamed.FrenchClickListener;
import unnamed.IntentUtils;
import unnamed.InterstitialHelper;
import unnamed.InterstitialListener;
import unnamed.AppInitializer;
import unnamed.NativeAd;
import unnamed.NativeAdHelper;
import unnamed.NativeAdListener;
import unnamed.OkLanguageListener;
import unnamed.PermissionCallback;
import unnamed.PermissionErrorListener;
import unnamed.PermissionUtils;
import unnamed.PortugueseClickListener;
import unnamed.SpanishClickListener;
import unnamed.TurkeyClickListener;

/**
 * Home screen: it shows a native ad, preloads an interstitial, and offers an exit dialog and a
 * language picker. HomeActivity_ViewBinding assigns layoutMain, ivBanner and layoutBanner.
 */
public class HomeActivity extends BaseActivity {

    public NativeAd nativeAd;

    public View layoutMain;
    public ImageView ivBanner;
    public View layoutBanner;

    /**
     * Never assigned by instance code here; setAdHelper is the only writer shown.
     */
    public AdHelper adHelper;

    /**
     * selectRadio clears every id in this array except the chosen one. Every language radio in the
     * dialog layout must be listed here, or it keeps its old state.
     */
    public int[] radioIds = new int[]{R.id.radioEn, R.id.radioSpainish,
            R.id.radioPortu, R.id.radioFrench, R.id.radioTurkey};

    /**
     * These static accessors let the separate listener classes reach this activity's members.
     */
    public static AdHelper getAdHelper(HomeActivity activity) {
        return activity.adHelper;
    }

    public static AdHelper setAdHelper(HomeActivity activity, AdHelper adHelper) {
        activity.adHelper = adHelper;
        return adHelper;
    }

    public static void hideShimmerOf(HomeActivity activity) {
        activity.hideShimmer();
    }

    public static void restartActivityOf(HomeActivity activity) {
        activity.restartActivity();
    }

    /**
     * If id is in radioIds, exactly one radio ends up selected; if it is not, all are deselected.
     * Each id must exist in the dialog, or findViewById returns null and setSelected throws.
     */
    public void selectRadio(int id, Dialog dialog) {
        // Example: id radioPortu leaves radioPortu selected and the other four cleared; every call
        // touches all five ids.
        for (int i = 0; i < radioIds.length; i++) {
            if (id == radioIds[i]) {
                dialog.findViewById(id).setSelected(true);
            } else {
                dialog.findViewById(radioIds[i]).setSelected(false);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initAds is where shimmerLayout is looked up, so hideShimmer does nothing if it is called
        // before this point.
        AppInitializer.init();
        initExitDialog();
        initAds();
        initInterstitialAd();
    }

    /**
     * viewId is handed to PermissionCallback so a grant can continue with the button that was
     * tapped. On any denial, a snackbar with a settings button is anchored on layoutMain, so
     * layoutMain must already be bound.
     */
    public final void requestStoragePermission(final int viewId) {
        // The composite forwards the same result to both listeners: PermissionCallback gets every
        // report, and the snackbar listener acts only when at least one permission was denied.
        CompositeMultiplePermissionsListener compositePermissionListener = new CompositeMultiplePermissionsListener(
                new PermissionCallback(this, viewId),
                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                        .with(layoutMain, R.string.all_permissions_denied_feedback)
                        .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                        .build());
        // This listener handles errors raised by the request itself, not user denials.
        PermissionErrorListener errorListener = new PermissionErrorListener(this);
        // Both storage permissions are requested together, so the listener gets one combined
        // report instead of one per permission.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(compositePermissionListener)
                .withErrorListener(errorListener)
                .check();
    }

    @Override
    public int getLayoutId() {
        // The saved locale is applied before the layout id is returned. A missing or empty code
        // leaves the current locale unchanged.
        AppPreferences.init(this, true, new String[0]);
        String languageCode = AppPreferences.getInstance().get("language_code", String.class);
        if (!TextUtils.isEmpty(languageCode)) {
            IntentUtils.setLocale((Context) this, languageCode);
        }
        return R.layout.actiavity_homge;
    }

    public final void initAds() {
        // findViewById returns null when the layout lacks an id, and the null checks below allow
        // for that; ivBanner is also set by the view binding from the same id.
        shimmerLayout = findViewById(R.id.shimmerLayout);
        ivBanner = findViewById(R.id.ivBanner);
        // With ads disabled, only the shimmer is hidden and no native ad is requested, so nativeAd
        // stays null.
        if (PermissionUtils.canShowAds()) {
            if (ivBanner != null) {
                // The banner image is hidden while the native ad slot and its animated placeholder
                // take its place.
                ivBanner.setVisibility(View.GONE);
            }
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            }
            // The handle is kept so onDestroy can release it.
            nativeAd = NativeAdHelper.loadNativeAd(this, findViewById(R.id.layoutNativeAds),
                    new NativeAdListener(this));
        }
        else {
            hideShimmer();
        }
    }

    public final void initInterstitialAd() {
        // No field keeps this helper; the listener is set before load so it is in place for the
        // load's events.
        InterstitialHelper interstitialHelper = new InterstitialHelper(this);
        interstitialHelper.setListener(new InterstitialListener(this));
        interstitialHelper.load();
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog. The default back handling and the session release run only
        // when the dialog is null or already showing.
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
        }
        else {
            super.onBackPressed();
            // This is the only place in this class where the session is released.
            AppSession.getInstance().release();
        }
    }

    @Override
    public void onDestroy() {
        // This runs before super; nativeAd is null whenever ads were disabled.
        NativeAdHelper.destroyNativeAd(nativeAd);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons need storage permission; the id is passed on so the callback knows
            // which one started the request.
            case R.id.btnCreateVideo:
            case R.id.btnMyStudio:
                requestStoragePermission(view.getId());
                break;
            case R.id.layoutRateus:
                IntentUtils.rateApp(HomeActivity.this);
                break;
            case R.id.layoutShare:
                // The shared text is this app's store listing address, built from its own package
                // name.
                IntentUtils.shareText(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.layoutInformation:
                // This opens the store page of a fixed package id, not of this app.
                IntentUtils.openStorePage(this, "com.textimageeditor.textonpictures");
                break;
            case R.id.layoutLanguage:
                showLanguageDialog();
                break;
        }
    }

    /**
     * Built once in initView and reused; while it is still null, back falls through to the default
     * handling.
     */
    public Dialog exitDialog;

    public void initExitDialog() {
        exitDialog = new Dialog(this);
        // Window features must be requested before setContentView, or Android throws.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialtfog_exdit_app);
        // The dialog spans the full width, and its height follows its content.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The native ad slot in the dialog layout is hidden, and nothing is loaded into it here.
        exitDialog.findViewById(R.id.layoutNativeAds).setVisibility(View.GONE);
        // Confirm and cancel behaviour lives in the listener classes, each of which is given this
        // activity.
        exitDialog.findViewById(R.id.btnConfirm).setOnClickListener(new ConfirmExitListener(this));
        exitDialog.findViewById(R.id.btnCancel).setOnClickListener(new CancelExitListener(this));
    }

    /**
     * Set in initAds; hideShimmer checks it for null, and that includes calls that arrive through
     * hideShimmerOf.
     */
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Does nothing when the layout has no shimmerLayout.
     */
    public final void hideShimmer() {
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    public final void restartActivity() {
        // The new instance runs getLayoutId again, so a language code saved before this call takes
        // effect on the rebuilt screen.
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops the current task, so a fresh HomeActivity becomes the
        // only activity in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void showLanguageDialog() {
        // A new dialog is built on every call and is not kept in a field; each listener below gets
        // this instance along with the activity.
        final Dialog dialog = new Dialog(this);
        // The feature must be requested before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.diaflog_langauage);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final LinearLayout layoutEn = dialog.findViewById(R.id.layoutEn);
        final LinearLayout layoutSpainish = dialog.findViewById(R.id.layoutSpainish);
        final LinearLayout layoutPortu = dialog.findViewById(R.id.layoutPortu);
        final LinearLayout layoutFrench = dialog.findViewById(R.id.layoutFrench);
        final LinearLayout layoutTurkey = dialog.findViewById(R.id.layoutTurkey);
        AppPreferences.init(this, true, new String[0]);
        String languageCode = AppPreferences.getInstance().get("language_code", String.class);
        // A missing or empty code counts as English. An unrecognised code selects nothing, so the
        // radios keep their layout defaults.
        if ("en".equals(languageCode) || TextUtils.isEmpty(languageCode) ) {
            selectRadio(R.id.radioEn, dialog);
        } else if ("es".equals(languageCode)) {
            selectRadio(R.id.radioSpainish, dialog);
        } else if ("pt".equals(languageCode)) {
            selectRadio(R.id.radioPortu, dialog);
        } else if ("fr".equals(languageCode)) {
            selectRadio(R.id.radioFrench, dialog);
        } else if ("tr".equals(languageCode)) {
            selectRadio(R.id.radioTurkey, dialog);
        }

        // Tapping a language row is handled entirely in its listener class; the close and OK
        // buttons get their own listeners below.
        layoutEn.setOnClickListener(new EnglishClickListener(this, dialog));

        layoutSpainish.setOnClickListener(new SpanishClickListener(this, dialog));

        layoutPortu.setOnClickListener(new PortugueseClickListener(this, dialog));

        layoutFrench.setOnClickListener(new FrenchClickListener(this, dialog));

        layoutTurkey.setOnClickListener(new TurkeyClickListener(this, dialog));

        dialog.findViewById(R.id.btnClose).setOnClickListener(new CloseLanguageListener(this, dialog));

        dialog.findViewById(R.id.btnOkLanguage).setOnClickListener(new OkLanguageListener(this, dialog));

        dialog.show();
    }
}
