/*
 * Settings screen with three preference switches, support and legal links, logout and version
 * info. onCreate binds the views with ButterKnife, injects the factory through a Dagger settings
 * component, gets a SettingsViewModel and sets the switches from it; onResume then attaches the
 * listeners. Switch changes are written back to the view model. Button taps go through one onClick
 * that dispatches by view reference. Support emails carry a status body built from the view
 * model's user and, for Send logs, recent logcat output.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseActivity;
import com.fenbevex.spellingbee.wordclub.di.module.SettingsViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.SettingsViewModel;
import com.urbanairship.UAirship;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by the component's inject call in onCreate, which must run before ViewModelProviders.of
     * reads this field.
     */
    @Inject
    ViewModelProvider.Factory viewModelfactory;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.push_notification_switch)
    Switch pushNotificationSwitch;
    @BindView(R.id.pronunciation_switch)
    Switch pronunciationSwitch;
    @BindView(R.id.shuffle_switch)
    Switch shuffleSwitch;
    @BindView(R.id.reportProblem)
    TextView reportProblem;
    @BindView(R.id.sendLogs)
    TextView sendLogs;
    @BindView(R.id.termsOfUse)
    TextView termsOfUse;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;
    @BindView(R.id.rate_us)
    TextView rateUs;
    @BindView(R.id.versionCode)
    TextView versionCode;
    @BindView(R.id.versionName)
    TextView versionName;

    @BindView(R.id.faq)
    TextView faq;

    SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, since the views are found in that layout, and must come
        // before any use of a @BindView field.
        ButterKnife.bind(this);
        ((WordClubApplication) getApplication()).getAppComponent().newSettingsComponent(new SettingsViewModelModule()).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelfactory).get(SettingsViewModel.class);
        // The switches are set before onResume attaches their change listeners, so these calls do
        // not write the values back to the view model or the push manager.
        pushNotificationSwitch.setChecked(viewModel.userAcceptedPushNotifications());
        pronunciationSwitch.setChecked(viewModel.getShowPronunciations());
        shuffleSwitch.setChecked(viewModel.getShuffleBookmarks());
        versionCode.setText(String.format("%d", WordClubApplication.getVersionCode()  ));
        versionName.setText(WordClubApplication.getVersionName());
        versionCode.setVisibility(View.GONE);



    }
    @Override
    public void onResume() {
        super.onResume();
        setListeners();

    }

    private void setListeners() {
        reportProblem.setOnClickListener(this);
        sendLogs.setOnClickListener(this);
        termsOfUse.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);
        rateUs.setOnClickListener(this);
        logout.setOnClickListener(this);
        faq.setOnClickListener(this);
        pushNotificationSwitch.setOnCheckedChangeListener(this);
        pronunciationSwitch.setOnCheckedChangeListener(this);
        shuffleSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are matched by reference. The push switch updates both the stored choice and
        // the UAirship user-notification flag so the two agree; the other two only store their
        // preference.
        if (buttonView == pushNotificationSwitch) {
            viewModel.setPushNotifications(isChecked);
            UAirship.shared().getPushManager().setUserNotificationsEnabled(isChecked);
        } else if (buttonView == pronunciationSwitch) {
            viewModel.setPronunciations(isChecked);
        } else if (buttonView == shuffleSwitch) {
            viewModel.setShuffleBookmarks(isChecked);
        }
    }


    @Override
    public void onClick(View view) {
        // Taps are ignored whenever isClickable() returns false.
        if (isClickable()) {
            if (view == logout) {
                onLogoutClicked();
            } else if (view == reportProblem) {
                onReportProblemClicked(false);
            } else if (view == sendLogs) {
                onReportProblemClicked(true);
            } else if (view == privacyPolicy) {
                onPrivacyPolicyClicked();
            } else if (view == termsOfUse) {
                onTermsOfUseClicked();
            } else if (view == rateUs) {
                onRateUsClicked();
            } else if (view == faq) {
                onFAQClicked();
            }
        }
    }

    private void onLogoutClicked() {
        // Logout and the move to LoginActivity happen only for the ok choice; Cancel leaves
        // everything unchanged.
        AppUtils.showCustomDailog(this, "Logout", "Cancel", "Are you sure you want to logout?", choice -> {

            if (choice ==  "ok") {
                viewModel.logout();
                goToLoginScreen();
            }
        });
    }

    private void goToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task before LoginActivity starts, so back
        // from login cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onReportProblemClicked(boolean includeLogs) {
        // ACTION_SENDTO with a mailto: Uri limits handlers to email apps. setData clears the type
        // set on the line before, so matching relies on the scheme alone.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problem with Android Word Club App");
        emailIntent.putExtra(Intent.EXTRA_TEXT, generateStatusBody(includeLogs));
        startActivity(Intent.createChooser(emailIntent, "Send Email..."));
    }

    private void onFAQClicked() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faq_url)));
        startActivity(browserIntent);
    }

    private void onPrivacyPolicyClicked() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyUrl)));
        startActivity(browserIntent);
    }

    private void onTermsOfUseClicked() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.termsUrl)));
        startActivity(browserIntent);
    }


    private void onRateUsClicked() {
        Log.d("SettingsActivity", "onRateUsClicked");
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store from the back stack once the user leaves it. MULTIPLE_TASK
        // with NEW_DOCUMENT opens the store as its own task, so back returns here.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    /**
     * Puts a divider first so the user writes the problem above it, then one line per detail. For
     * example, version code 40 on API 33 gives Word Club Version Code:40 and SDK Version:33.
     * viewModel.user must be set, because its email and bee count are read directly.
     */
    private String generateStatusBody(boolean includeLogs) {
        String versionName = WordClubApplication.getVersionName();
        int versionCode = WordClubApplication.getVersionCode();
        StringBuffer buffer = new StringBuffer();

        buffer.append("\n\n------------------------------\n");
        String msgStart = "Please report your problem above the line\n";
        buffer.append(msgStart);
        buffer.append("User Email:" + viewModel.user.getEmail() + "\n");
        buffer.append("Device Type:" + getDeviceName() + "\n");
        buffer.append("Word Club Version Name:" + versionName + "\n");
        buffer.append("Word Club Version Code:" + versionCode + "\n");
        buffer.append("SDK Version:" + Build.VERSION.SDK_INT + "\n");
        buffer.append("Bees :" + viewModel.user.getBees() + "\n");
        buffer.append("Push Notifications :" + (viewModel.userAcceptedPushNotifications() ? getString(R.string.yes) : "No") + "\n");
        if (includeLogs) {
            buffer.append("Device Logs below this line\n");
            buffer.append("------------------------------\n");
            buffer.append(getLogs());
        }

        return buffer.toString();
    }


    /**
     * Joins the bundle ids, each followed by a comma: ids 3 and 7 give "3,7,", and no bundles give
     * an empty string.
     */
    private String stringifyPurchasedPacks(User user) {
        StringBuffer buffer = new StringBuffer();
        for (PurchasedPackResponse pack : user.getBundles()) {
            buffer.append(pack.id + ",");
        }

        return buffer.toString();
    }


    /**
     * Avoids repeating the maker when the model already begins with it. Manufacturer Google with
     * model Google Pixel gives Google Pixel, while samsung with SM-G960F gives Samsung SM-G960F.
     * The prefix test is case-sensitive, so google with Google Pixel gives Google Google Pixel.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases the first letter of each whitespace-separated word and leaves every other
     * character as given, so lge nexus becomes Lge Nexus. Non-letters do not use up the capital,
     * so 1st gen becomes 1St Gen. Null and empty input are returned as they are.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }




    /**
     * Draws the text once at (10, 10) with a default Paint on a single 100 by 100 page. It writes
     * the result to pdf/pdf/sample.pdf under the external storage root and creates both folders
     * when they are absent. createNewFile keeps an existing file, and the stream then overwrites
     * its content.
     */
    public PdfDocument stringtopdf(String string_to_write_in_pdf_file) throws IOException {

        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

        File folder = new File(extStorageDirectory, "pdf");
        File folder1 = new File(folder, "pdf");
        if (!folder1.exists()) {
            folder1.mkdirs();
        }

        File file = new File(folder1, "sample.pdf");
        file.createNewFile();

        FileOutputStream fileOutputStream = new FileOutputStream(file);

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(100, 100, 1).create();
        //Create Page 1
        PdfDocument.Page pdfPage = document.startPage(pageInfo);
        Paint paint = new Paint();
        pdfPage.getCanvas().drawText(string_to_write_in_pdf_file, 10, 10, paint);
        document.finishPage(pdfPage);

        try {
            document.writeTo(fileOutputStream);
        } finally {
            fileOutputStream.close();
        }
        document.close();
        return document;
    }

    /**
     * Runs logcat and returns its output with a newline after each line. The -t 10000 option
     * prints at most the latest 10000 lines and exits, so the read loop ends at end of stream
     * instead of waiting for new entries. If starting or reading fails with IOException, the text
     * read so far is returned, which may be empty.
     */
    public String getLogs() {
        StringBuilder builder = new StringBuilder();
        try {
            String cmd = "logcat com.fenbevex.spellingbee.wordclub -t 10000";
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line + "\n");
            }
            bufferedReader.close();
            process.destroy();
        } catch (IOException e) {
        }
        return builder.toString();
    }
}
