/*
 * Loads the solutions JSON through an AemRequest, keeps the groups in SessionInfo and reports
 * them, then downloads the link images into the cache and records each file's path on its image
 * info. Images from fetchImages are reported to a callback held in a field until detach, while
 * drawer images from fetchDrawerImages are downloaded silently. When a download completes, the
 * image info is found again by group id and link position in the groups held by SessionInfo, so
 * the path lands on those stored groups, not on the array the caller passed in.
 */
package com.norledex.ebanking.helpers;

import android.content.Context;

import com.norledex.aem.AemRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionImageInfo;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * Loads the solutions configuration (the groups of apps, sites and links shown in the app) and the
 * images of its links.
 */
public class SolutionsRequestHelper extends RequestHelper {

    public static final String SOLUTIONS_PATH = "/mobile/app/solutions.json";
    public static final String IMAGES_DIRECTORY = "solutions";

    public static final int REQUEST_CODE_SOLUTIONS = 311;
    public static final int REQUEST_CODE_IMAGE = 312;
    /**
     * Drawer downloads use their own code, so their completion records the file path but never
     * reaches imageCallback.
     */
    public static final int REQUEST_CODE_DRAWER_IMAGE = 313;

    public interface FetchSolutionsCallback {
        void handleFetchSolutionsSuccess(SolutionGroup[] solutionGroups);

        void handleFetchSolutionsFailure(Problems problems);
    }

    public interface FetchImageCallback {
        void handleFetchImageSuccess(DownloadSolutionImageRequest request);

        void handleFetchImageFailure(Problems problems);
    }

    public static class FetchSolutionsRequest extends AemRequest<SolutionGroup[]> {

        public FetchSolutionsRequest() {
            super(RequestName.FETCH_SOLUTIONS, SOLUTIONS_PATH);
        }

        @Override
        public SolutionGroup[] parseResponse(String response) {
            // Parses the whole body as a JSON array of groups.
            return new Gson().fromJson(response, SolutionGroup[].class);
        }
    }

    /**
     * Set by fetchImages and cleared in onDetach. A later fetchImages call replaces it, so
     * downloads still in flight report to the newest callback.
     */
    private FetchImageCallback imageCallback;

    public void fetchSolutions() {
        FetchSolutionsRequest request = new FetchSolutionsRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_SOLUTIONS);
    }

    /**
     * Downloads the images of every link of the groups; each one that arrives is reported to the
     * callback, which reloads its item.
     */
    public void fetchImages(FetchImageCallback callback, ApiProfile environment, SolutionGroup[] solutionGroups) {
        // Stored before the checks, so even a call that returns early replaces the previous
        // callback.
        imageCallback = callback;
        if (solutionGroups == null || getActivity() == null) {
            return;
        }
        for (SolutionGroup group : solutionGroups) {
            // Every group is handled here, the drawer group included.
            downloadGroupImages((Context) getActivity(), environment, group, REQUEST_CODE_IMAGE);
        }
    }

    /**
     * Downloads the images of the links of the side drawer, so the drawer can show them.
     */
    public void fetchDrawerImages(Context context, ApiProfile environment, SolutionGroup[] solutionGroups) {
        if (solutionGroups == null || context == null) {
            return;
        }
        for (SolutionGroup group : solutionGroups) {
            // The drawer group is matched by id, ignoring case; any other group is skipped.
            if (group != null && SessionInfo.GROUP_ID_DRAWER.equalsIgnoreCase(group.getGroupId())) {
                downloadGroupImages(context, environment, group, REQUEST_CODE_DRAWER_IMAGE);
            }
        }
    }

    private void downloadGroupImages(Context context, ApiProfile environment, SolutionGroup group, int requestCode) {
        if (group == null || group.getLinksItems() == null) {
            return;
        }
        List<SolutionLink> links = group.getLinksItems();
        // The position is the link's index within its group, the key findImage uses to find the
        // image again.
        for (int position = 0; position < links.size(); position++) {
            SolutionImageInfo image = links.get(position).getImageInfo();
            String path = image == null ? null : image.getLocalizedPath();
            if (path == null || path.isEmpty()) {
                continue;
            }
            // A path starting with "http" is used as is; otherwise it is appended to the content
            // base URL with one leading slash. Example: "img/a.png" and "/img/a.png" both give the
            // base URL plus "/img/a.png".
            String url = path.startsWith("http") ? path
                    : environment.getAemBaseUrl() + (path.startsWith("/") ? path : "/" + path);
            // Example: group "drawer", position 2 gives "drawer_2_" plus the URL's hash in hex,
            // with any other character turned into an underscore. A new URL at the same spot gives
            // a new name, and a null group id yields "null_2_…".
            String name = (group.getGroupId() + "_" + position + "_" + Integer.toHexString(url.hashCode()))
                    .replaceAll("[^A-Za-z0-9_.-]", "_");
            File file = new File(new File(context.getCacheDir(), IMAGES_DIRECTORY), name);
            // An image already cached gets its path at once and no request, so imageCallback hears
            // nothing about it.
            if (file.exists()) {
                image.setLocalFile(file.getAbsolutePath());
                continue;
            }
            DownloadSolutionImageRequest request = new DownloadSolutionImageRequest(group.getGroupId(), position, url, file);
            makeRequest(request.createTask(context), request, requestCode);
        }
    }

    private SolutionImageInfo findImage(String groupId, int position) {
        // Null before SERVICES is initialized or before any groups are stored, in which case the
        // downloaded path is not recorded anywhere.
        SolutionGroup[] groups = SERVICES.isInitialized() ? SERVICES.getSessionInfo().getSolutionGroups() : null;
        if (groups == null) {
            return null;
        }
        for (SolutionGroup group : groups) {
            // Returns the first group with that id that has a link at the position; a position
            // past the end returns null rather than throwing.
            if (group != null && groupId != null && groupId.equals(group.getGroupId())
                    && group.getLinksItems() != null && position < group.getLinksItems().size()) {
                return group.getLinksItems().get(position).getImageInfo();
            }
        }
        return null;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (request instanceof FetchSolutionsRequest) {
            FetchSolutionsCallback callback = getCallback(FetchSolutionsCallback.class);
            if (statusCode == Response.STATUS_SUCCESS && response.getResult() != null) {
                SolutionGroup[] groups = (SolutionGroup[]) response.getResult();
                // Groups are stored only when SERVICES is initialized, but the callback is told
                // either way.
                if (SERVICES.isInitialized()) {
                    SERVICES.getSessionInfo().setSolutionGroups(groups);
                }
                if (callback != null) {
                    callback.handleFetchSolutionsSuccess(groups);
                }
            } else if (callback != null) {
                callback.handleFetchSolutionsFailure(response.getProblems());
            }
        } else if (request instanceof DownloadSolutionImageRequest) {
            DownloadSolutionImageRequest imageRequest = (DownloadSolutionImageRequest) request;
            // The path is recorded for both image codes; failures of drawer downloads are silent.
            if (statusCode == Response.STATUS_SUCCESS) {
                SolutionImageInfo image = findImage(imageRequest.getGroupId(), imageRequest.getListPosition());
                if (image != null) {
                    image.setLocalFile(imageRequest.getFile().getAbsolutePath());
                }
                if (requestCode == REQUEST_CODE_IMAGE && imageCallback != null) {
                    imageCallback.handleFetchImageSuccess(imageRequest);
                }
            } else if (requestCode == REQUEST_CODE_IMAGE && imageCallback != null) {
                imageCallback.handleFetchImageFailure(response.getProblems());
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so downloads still pending after detach do not call back into the detached
        // screen.
        imageCallback = null;
    }
}
