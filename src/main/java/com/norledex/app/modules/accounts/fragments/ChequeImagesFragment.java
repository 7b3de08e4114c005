/*
 * Fetches and shows the front and back images of one cheque and lets them be kept on the device.
 * createArgs carries the account, the transaction, both image ids and an id used in file names.
 * onViewCreated binds the two image views, reads the arguments and calls updateChequeImages, which
 * builds one URL per side and starts two cache downloads under request ids 818 and 819.
 * onCompleteServiceRequest matches those ids, keeping each file and showing it; ids 820 and 821
 * only toast the saved path. moveToPermanentStorage moves a given file into permanent storage. In
 * dialog mode the back key reopens ChequeDetailsFragment instead of just closing.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.api.UrlDefaults;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.modules.files.requests.MoveFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.tools.BurntToast;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

/**
 * This class acts as a controller, and displays the back and front images of a cheque for the given cheque id
 */
public class ChequeImagesFragment
    extends BaseDialogHeaderFragment
    implements FragmentServiceResultListener
{
    // Constants
    public static final String CHEQUE_IMAGE_FILE = "CHEQUE_IMAGE_FILE";

    // Global Variables
    public Account account;
    /**
     * Filled in onViewCreated before any download starts, because the 819 result writes into it.
     */
    public ImageView backImageView;
    /**
     * Null until the back-side download returns HTTP_OK.
     */
    public File backImageFile;
    /**
     * Null until the front-side download returns HTTP_OK.
     */
    public File frontImageFile;
    public ImageView frontImageView;
    public Transaction transaction;
    /**
     * Taken from the transaction_id argument and used by moveToPermanentStorage to make file names
     * distinct per cheque.
     */
    public String transactionId;

    // Constructor
    public ChequeImagesFragment()
    {
    }

    // Methods
    public static Bundle createArgs(Account account, Transaction transaction, String frontImageId, String backImageId, String transactionId)
    {
        Bundle args = new Bundle();

        args.putSerializable("account", account);
        args.putSerializable("transaction", transaction);
        args.putString("cheque_front_image_id", frontImageId);
        args.putString("cheque_back_image_id", backImageId);
        args.putString("transaction_id", transactionId);

        return args;
    }

    public final void downloadImage(int REQUEST_ID, String imageSide, String absoluteUrl)
    {
        // Each side is cached under temp as cheque_<side> of type jpg in CACHE storage. For
        // example, imageSide "front" gives cheque_front, so every download of the same side uses
        // the same name.
        FileOptions fileOptions = new FileOptions();
        fileOptions.directory = "temp";
        fileOptions.fileName = "cheque_".concat(imageSide);
        fileOptions.fileType = "jpg";
        fileOptions.storageType = StorageType.CACHE;

        FetchImageRequest imageRequest = new FetchImageRequest();
        imageRequest.setUrl(absoluteUrl);
        DownloadFileRequest downloadImage = new DownloadFileRequest(imageRequest, fileOptions);

        FileLoader requestExecutor = new FileLoader();
        // The request id travels with the request. onCompleteServiceRequest tells the sides apart
        // only by 818 or 819.
        requestExecutor.makeRequest(getActivity(), downloadImage, REQUEST_ID);
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container)
    {
        inflater.inflate(R.layout.fragment_cheque_images, container, true);
    }

    @Override
    public String getDescriptionTitle()
    {
        return getString(R.string.accounts_direview_cheque);
    }

    @Override
    public void makeServiceRequest(NetworkRequest request, int requestId)
    {
        FragmentActivity activity = getActivity();

        // Requests run through the InitiatorFragment found in the activity's support fragment
        // manager rather than through this fragment, so getActivity must be non-null here.
        InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).makeServiceRequest(request, requestId);
    }

    @Override
    public void onCompleteServiceRequest(int resultCode, int requestId, Request request, Response response)
    {
        // Any result code other than HTTP_OK does nothing: the image view stays empty and no toast
        // appears. Ids outside 818 to 821 are ignored.
        switch (requestId) {
            case 818:
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    // The downloaded file is kept as well as shown, so other code on this fragment
                    // can reach the cached front image.
                    frontImageFile = response.getResult(File.class);
                    frontImageView.setImageURI(Uri.fromFile(frontImageFile));
                }
                break;
            case 819:
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    backImageFile = response.getResult(File.class);
                    backImageView.setImageURI(Uri.fromFile(backImageFile));
                }
                break;
            // 820 and 821 are handled identically. Both toast the accounts_image_saved text
            // followed by the resulting file's path.
            case 820:
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    File file = response.getResult(File.class);
                    BurntToast.makeText(getContext(), getString(R.string.accounts_image_saved) + ": " + file.toString(), Toast.LENGTH_LONG).show();
                }
                break;
            case 821:
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    File file = response.getResult(File.class);
                    BurntToast.makeText(getContext(), getString(R.string.accounts_image_saved) + ": " + file.toString(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dfaActivityClass = AccountDfaHelperActivity.class;
    }

    @Override
    public void onSetupHeader(View headerView)
    {
        super.onSetupHeader(headerView);

        // Only non-tablet layouts get a header back button.
        if (!DisplayUtils.isTabletLayout(getContext())) {
            setHasBackButton(true);
        } else {
            setHasBackButton(false);
        }
    }

    @Override
    public boolean onSystemBackKeyPressed()
    {
        // isDialog is inherited. In dialog mode, back starts a fresh launch of the cheque details,
        // and this fragment is then followed up by a deferred action posted 500 ms later.
        if (isDialog) {

            // we will need the activity to start the linked module
            FrameworkActivity activity = (FrameworkActivity) getActivity();

            // launch the cheque details
            Bundle args = ChequeDetailsFragment.createArgs(transaction, account);

            ParityDfaLauncher launcher = new ParityDfaLauncher();
            launcher.setup(ChequeDetailsFragment.class, args, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(SidePanelDrawerType.MY_ACCOUNTS.getId()));
            launcher.start(activity);

            // The new details dialog's back button is given a ReopenChequeDetailsListener only
            // when the launcher produced a dialog.
            if (launcher.isDialog()) {
                // Handle the back button of the details dialog
                ((ChequeDetailsFragment) launcher.getDialog()).setButtonListener(R.id.back_button, new ReopenChequeDetailsListener(launcher, 1));
            }

            // Delayed follow-up on this fragment after 500 ms
            new Handler().postDelayed(new com.bumptech.glide.DeferredAction(this, 1), 500L);

        } else {
            // Outside dialog mode, back only dismisses this fragment.
            dismiss();
        }

        // Back is reported as handled in both branches, so the system's own back handling never
        // runs for this fragment.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both views are bound before updateChequeImages, since the 818 and 819 results set their
        // images.
        frontImageView = view.findViewById(R.id.cheque_front_image_view);
        backImageView = view.findViewById(R.id.cheque_back_image_view);

        String frontChegueId = getArguments().getString("cheque_front_image_id");
        String backChegueId = getArguments().getString("cheque_back_image_id");
        // Holds whatever id the caller passed, which becomes part of permanent file names.
        transactionId = getArguments().getString("transaction_id");
        account = (Account) getArguments().getSerializable("account");
        transaction = (Transaction) getArguments().getSerializable("transaction");

        updateChequeImages(frontChegueId, backChegueId, transactionId);

        // Click codes are 0 for the back image, 1 for the front image and 2 for the save-both
        // button, all interpreted by ChequeImageClickListener.
        backImageView.setOnClickListener(new ChequeImageClickListener(this, 0));
        frontImageView.setOnClickListener(new ChequeImageClickListener(this, 1));

        view.findViewById(R.id.save_both_button).setOnClickListener(new ChequeImageClickListener(this, 2));
    }

    @Override
    public int toolbarLocation()
    {
        return 0;
    }

    public void updateChequeImages(String frontImageId, String backImageId, String transactionId)
    {
        UrlDefaults urlDefaults = ApiLoader.getInstance().getRequestParams(RequestName.FETCH_CHEQUE_IMAGE.getTaskName());
        // The URL is base + "/" + default path + "/" + encoded id. With base B, path P and id "ab
        // 1", the front URL is B/P/ab+1, because URLEncoder turns a space into a plus.
        String chequeImageUrl = ApiProfile.getInstance().getEBankingBaseUrl() + "/" + urlDefaults.getDefaultUrl() + "/";

        try {
            String absoluteUrlFront = chequeImageUrl + URLEncoder.encode(frontImageId, "UTF-8");
            String absoluteUrlBack = chequeImageUrl + URLEncoder.encode(backImageId, "UTF-8");

            // Both downloads start back to back, and each result is matched by its own id.
            downloadImage(818, "front", absoluteUrlFront);
            downloadImage(819, "back", absoluteUrlBack);
        } catch (UnsupportedEncodingException uee) {
            // If encoding throws, neither download starts, and a single error message with code
            // 0001 is shown instead.
            BANKING.getUtilities().getAlertFactory().showSingleErrorMessage(getActivity(), "0001");
        }
    }

    /**
     * Static, with the fragment passed in explicitly. It uses the fragment's activity as context
     * and its transactionId in the name. For example, side "back" with transactionId "77" gives
     * ChequeImages/cheque_back_77 of type jpg in PERMANENT storage, and the same side and id
     * always map to the same name.
     */
    public static void moveToPermanentStorage(ChequeImagesFragment fragment, String imageSide, File imageFile, int requestId)
    {
        Context context = fragment.getActivity();
        FileOptions fileOptions = new FileOptions();
        fileOptions.directory = "ChequeImages";
        fileOptions.fileName = "cheque_" + imageSide + "_" + fragment.transactionId;
        fileOptions.fileType = "jpg";
        fileOptions.storageType = StorageType.PERMANENT;

        MoveFileRequest moveFileRequest = new MoveFileRequest(fileOptions);
        // The source is imageFile, and the destination comes from the options built above.
        moveFileRequest.setOriginalPath(imageFile);

        FileLoader requestExecutor = new FileLoader();
        // The result comes back under the caller's requestId, so the caller picks which id
        // onCompleteServiceRequest sees.
        requestExecutor.makeRequest(context, moveFileRequest, requestId);
    }
}
