/*
 * Activity that receives auth callbacks from the OpenSDK and settles the pending request held by
 * WeChatAuth. onCreate and onNewIntent both pass the intent to handleIntent, which asks the IWXAPI
 * to dispatch it to onReq or onResp. If that fails or throws, the pending request fails with
 * UNHANDLED_INTENT. onResp first drops any response whose state does not match
 * WeChatAuth.expectedState, then turns a SendAuth response into GetCodeSuccess, EmptyRecord on
 * cancel, or AuthFailure.
 */
package unnamed;

import timber.log.Timber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate. While it is null, handleIntent treats every intent as unhandled.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WeChatAuth.appId);
        handleIntent(getIntent(), "onCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent.
        setIntent(intent);
        handleIntent(intent, "onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.i("WXEntryActivity onReq: %s", req);

        // Requests are not handled, the activity just finishes
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        final Timber.Tree log = Timber.Forest;
        log.i("WXEntryActivity onResp: %s", resp);

        if (resp instanceof SendAuth.Resp) {
            AuthResult result = null;
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            final int errCode = authResp.errCode;
            String code = authResp.code;
            String state = authResp.state;
            String errStr = authResp.errStr;

            log.i("WXEntryActivity auth response: errCode=%d, code=%s, state=%s, errStr=%s", errCode,
                    code, state, errStr);

            // Drop stale responses captured for a different state.
            final WeChatAuth pluginInstance = WeChatAuth.instance;
            String expectedState;
            // Only the read of expectedState holds the lock; the comparison runs after the lock is
            // released.
            synchronized (pluginInstance) {
                expectedState = WeChatAuth.expectedState;
            }
            // With no expected state every response passes. Otherwise a null, blank or different
            // state is dropped and the request is left unresolved. Example: expected "a" with a
            // received " " is dropped.
            if (expectedState != null && (state == null || StringsKt.isBlank(state) || !Intrinsics.areEqual(state, expectedState))) {
                log.w("WXEntryActivity dropping auth response for stale state=%s, expected=%s", state, expectedState);
                finish();
                return;
            }

            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    // A null code is treated like a blank one, so both give an AuthFailure that
                    // carries ERR_OK as its code.
                    if (code == null) {
                        code = "";
                    }

                    if (!StringsKt.isBlank(code)) {
                        log.i("WXEntryActivity auth success, code=%s, state=%s", code, state);
                        final GetCodeSuccess success = new GetCodeSuccess();
                        success.code = code;
                        success.state = state;
                        result = success;
                    } else {
                        log.e("WXEntryActivity auth response missing code despite ERR_OK, state=%s", state);
                        result = new AuthFailure(BaseResp.ErrCode.ERR_OK,
                                "Missing authorization code");
                    }
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    log.i("WXEntryActivity auth cancelled by user");
                    // A cancel resolves with EmptyRecord rather than with a failure.
                    result = EmptyRecord.INSTANCE;
                    break;
                }
                case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                    log.w("WXEntryActivity auth denied");
                    result = new AuthFailure(errCode, "Authorization denied");
                    break;
                }
                default: {
                    if (errStr == null) {
                        errStr = "Unknown error";
                    }
                    log.e("WXEntryActivity auth error: %d - %s", errCode, errStr);
                    result = new AuthFailure(errCode, errStr);
                    break;
                }
            }

            log.i("WXEntryActivity resolving auth request with result=%s", result);
            // resolve returns false when no request is pending, and that case is only logged.
            if (!pluginInstance.resolve(result)) {
                log.w("WXEntryActivity had no pending auth request for result=%s", result);
            }
            finish();
        } else {
            log.w("WXEntryActivity onResp non-auth response, finishing");
            finish();
        }
    }

    // Hands the intent to the WeChat API; an unhandled intent fails the pending auth request
    public final void handleIntent(Intent intent, String stage) {
        Timber.Tree log = Timber.Forest;
        log.i("WXEntryActivity %s: intent=%s", stage, intent);

        boolean handled = false;
        try {
            // Short-circuits, so a null intent or a null api counts as unhandled and
            // api.handleIntent is never called.
            handled = intent != null && api != null && api.handleIntent(intent, this);
        } catch (Exception e) {
            log.e(e, "WXEntryActivity handleIntent threw in %s", stage);
        }

        if (!handled) {
            log.w("WXEntryActivity handleIntent did not handle the intent in %s", stage);
            WeChatError unhandled = WeChatError.UNHANDLED_INTENT;
            // The pending request fails with the code and message of UNHANDLED_INTENT, and then
            // the activity closes.
            WeChatAuth.instance.resolve(new AuthFailure(unhandled.getCode(), unhandled.getMessage()));
            finish();
        }
    }
}
