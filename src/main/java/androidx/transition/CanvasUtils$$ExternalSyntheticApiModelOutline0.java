/*
 * Holds static helpers that each build one Android framework object, mostly credential-service and
 * media types, straight from their arguments, plus one helper that forwards styled-attribute data
 * to a ViewPager2. No helper keeps state or depends on another, so they can be called in any
 * order. Each call returns a new object, and arguments go to the framework unchanged.
 */
package androidx.transition;

import android.app.Notification;
import android.app.slice.Slice;
import android.content.Context;
import android.content.pm.SigningInfo;
import android.content.res.TypedArray;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class CanvasUtils$$ExternalSyntheticApiModelOutline0 {
    /**
     * A new style object is built on every call; nothing is cached or shared between callers.
     */
    public static Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static void m_7() {
    }

    /**
     * The bundle becomes the whole payload of the creation response; it is passed on without being
     * checked.
     */
    public static CreateCredentialResponse m(Bundle bundle) {
        return new CreateCredentialResponse(bundle);
    }

    /**
     * The type string tells receivers how to read the keys in the data bundle.
     */
    public static Credential m(String type, Bundle data) {
        return new Credential(type, data);
    }

    public static GetCredentialResponse m(Credential credential) {
        return new GetCredentialResponse(credential);
    }

    /**
     * Package name, process id and user id are passed straight through, so any checks are left to
     * the framework constructor.
     */
    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static Action m(Slice slice) {
        return new Action(slice);
    }

    /**
     * The third argument can come from the CallingAppInfo helper below, which packs the package
     * name, signing info and origin.
     */
    public static BeginCreateCredentialRequest m(String callingPackage, Bundle callingRequestBatchData, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(callingPackage, callingRequestBatchData, callingAppInfo);
    }

    /**
     * The builder starts empty; entries are added to it before build() is called.
     */
    public static BeginCreateCredentialResponse.Builder m_2() {
        return new BeginCreateCredentialResponse.Builder();
    }

    /**
     * The id, type and bundle describe one credential option a provider may answer with a
     * CredentialEntry.
     */
    public static BeginGetCredentialOption m(String id, String type, Bundle data) {
        return new BeginGetCredentialOption(id, type, data);
    }

    public static BeginGetCredentialRequest.Builder m_3() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static BeginGetCredentialResponse.Builder m_4() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static CallingAppInfo m(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static CreateEntry m_5(Slice slice) {
        return new CreateEntry(slice);
    }

    /**
     * Pairs an option with the slice that renders it, so the entry shown to the user stays tied to
     * the request option.
     */
    public static CredentialEntry m(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static RemoteEntry m_6(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    public static void m$4() {
    }

    public static void m$5() {
    }

    /**
     * Forwards all six styling inputs unchanged, so the view records which attribute values came
     * from the XML attrs and which came from the default style.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] attributesId, AttributeSet attrs, TypedArray attrsArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, attributesId, attrs, attrsArray, defStyleAttr, defStyleRes);
    }

    public static void m$6() {
    }

    public static void m$7() {
    }

    public static void m$8() {
    }
}
