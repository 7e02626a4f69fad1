/*
 * Bundles several unrelated callbacks behind one class, and an int settingType picks which remote
 * setting createFlagValue reads. The companion holds one instance for each type from 19 to 29, so
 * callers share those instances instead of building their own. The other members work on their own
 * inputs: a keyboard map from shortcuts to TextAction2 values, logging of ProfileInstaller
 * results, a suspend lookup of a session token and installation id, and factories for a navigation
 * dialog, a swipe-to-dismiss toast and a DeviceKind lookup. The only instance state is the
 * immutable settingType, so no member depends on another having been called first.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.LinkData
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.data.StatusData

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Objects

/**
 * Implementación compartida de varias interfaces; el comportamiento de [createFlagValue]
 * depende del [settingType] recibido al instanciar. Incluye además utilidades estáticas.
 */
class AppServiceHub(val settingType: Int) :
    KeyEventHandler3,
    InstanceSource<Any>,
    ProfileSubject,
    SpanData,
    Callback4,
    KeyHandler,
    StatusListener,
    StringResolver {

    /**
     * recordInfo, recordError, recordWarning and recordEvent all have empty bodies, so any call
     * through those interfaces has no effect.
     */
    override fun recordInfo(spanName: String, sampleRate: LogContext) {
    }
    override fun recordError(spanName: String, sampleRate: LogContext) {
    }
    fun isIgnoredMethod(method: Method): Boolean {
        return false
    }
    /**
     * The reported position is one-based: parameterIndex 0 gives "parameter #1" and parameterIndex
     * 2 gives "parameter #3".
     */
    fun describeParameter(method: Method, parameterIndex: Int): String {
        return "parameter #" + (parameterIndex + 1)
    }
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeSafely(method: Method, declaringClass: Class<*>?, proxy: Any?, args: Array<Any?>?): Any? {
        throw AssertionError()
    }
    override fun a(): Long {
        throw NullPointerException()
    }
    override fun getStatus(): StatusData {
        throw NullPointerException()
    }
    override fun getResource(): Resource? {
        throw NullPointerException()
    }
    /**
     * Writes a fixed debug line under the "ProfileInstaller" tag, the same tag that onEvent uses.
     */
    override fun onDone() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    override fun e(): List<EventData> {
        throw NullPointerException()
    }
    /**
     * resolveTag, resolveTitle, resolveName and resolveSummary return null for every LogContext,
     * so callers get no value from this resolver.
     */
    override fun resolveTag(vf: LogContext): String? {
        return null
    }

    override fun resolveTitle(vf: LogContext): String? {
        return null
    }

    override fun resolveName(vf: LogContext): String? {
        return null
    }

    override fun resolveSummary(vf: LogContext): String? {
        return null
    }

    /**
     * Turns a result code into its constant's name and logs it, as an error for failure codes and
     * as a debug message for the rest.
     */
    override fun onEvent(
        messageId: Int,
        msgData: Any?
    ) {
        // Codes not in the table below, such as 9, keep this empty string, so the debug log gets
        // an empty message.
        var message: String = "";
        when (messageId) {
            1 -> message = "RESULT_INSTALL_SUCCESS";
            2 -> message = "RESULT_ALREADY_INSTALLED";
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION";
            4 -> message = "RESULT_NOT_WRITABLE";
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            7 -> message = "RESULT_IO_EXCEPTION";
            8 -> message = "RESULT_PARSE_EXCEPTION";
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // For codes 6, 7 and 8, msgData is logged as the cause, so it must be a Throwable or null
        // or the cast throws. Every other code, listed or not, goes to Log.d and msgData is
        // ignored.
        when (messageId) {
            6, 7, 8 ->
                Log.e(
                    "ProfileInstaller",
                    message,
                    msgData as Throwable?
                )
            else -> Log.d("ProfileInstaller", message)
        }
    }

    override fun recordEvent(
        symbol: String,
        sampleRate: LogContext
    ) {
    }

    /**
     * Each call builds a new PeripheralLogger, so no instance is shared between callers. The
     * handler is read from PerformanceReporter.handlerProvider at that moment and may be null
     * after the nullable cast.
     */
    override fun get(): Any {
        val handler = PerformanceReporter.handlerProvider.get() as MultiplexHandler<*>?
        val spanData = PeripheralLogger()
        spanData.handler = handler
        return spanData
    }

    override fun i(): List<LinkData?>? {
        throw NullPointerException()
    }

    override fun onStatus(
        tag: String?,
        level: Int,
        message: String
    ) {
        // Passes level straight to Log.println as the log priority and does no checking, so the
        // caller must supply a valid priority. The tag may be null.
        Log.println(level, tag, message)
    }

    override fun recordWarning(
        spanName: String,
        sampleRate: LogContext
    ) {
    }

    /**
     * Traduce la combinación de teclas de [event] a una acción de edición de texto,
     * o `null` si no corresponde a ninguna.
     */
    override fun onKeyEvent(event: KeyEvent): TextAction2? {
        var sh = CtrlPressedProperty.INDEX
        // Ctrl+Shift is checked before Ctrl alone, so Ctrl+Shift+Z gives REDO and not the UNDO of
        // the plain-Ctrl branch. Any other key with Ctrl+Shift gives null.
        return if (event.isCtrlPressed() && event.isShiftPressed()) {
            if (ProtocolIds.isSame(
                    MathUtils.fromKeyCode(
                        event.getKeyCode()
                    ), KeyShortcuts.Z
                )
            ) {
                TextAction2.REDO
            } else null
        } else if (event.isCtrlPressed()) {
            // This branch gets its key from ComposeUtils2.keyOf(event), while the other branches
            // use MathUtils.fromKeyCode on the raw key code.
            val key =
                ComposeUtils2.keyOf(
                    event
                )
            // Ctrl+C and Ctrl+Insert both copy, and Ctrl+Y and Ctrl+Shift+Z are both ways to redo.
            if (ProtocolIds.isSame(key, KeyShortcuts.C) ||
                ProtocolIds.isSame(key, KeyShortcuts.INSERT)
            ) TextAction2.COPY else if (ProtocolIds.isSame(
                    key,
                    KeyShortcuts.V
                )
            ) TextAction2.PASTE else if (ProtocolIds.isSame(
                    key,
                    KeyShortcuts.X
                )
            ) TextAction2.CUT else if (ProtocolIds.isSame(
                    key,
                    KeyShortcuts.A
                )
            ) TextAction2.SELECT_ALL else if (ProtocolIds.isSame(
                    key,
                    KeyShortcuts.Y
                )
            ) TextAction2.REDO else if (ProtocolIds.isSame(
                    key,
                    KeyShortcuts.Z
                )
            ) TextAction2.UNDO else null
        } else if (!event.isCtrlPressed()) {
            // Shift without Ctrl maps the navigation keys to their selecting versions, and
            // Shift+Insert maps to PASTE.
            if (event.isShiftPressed()) {
                val key =
                    MathUtils.fromKeyCode(
                        event.getKeyCode()
                    )
                if (ProtocolIds.isSame(key, KeyShortcuts.DIRECTION_LEFT)) TextAction2.SELECT_LEFT_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_RIGHT
                    )
                ) TextAction2.SELECT_RIGHT_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_UP
                    )
                ) TextAction2.SELECT_UP else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_DOWN
                    )
                ) TextAction2.SELECT_DOWN else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.PAGE_UP
                    )
                ) TextAction2.SELECT_PAGE_UP else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.PAGE_DOWN
                    )
                ) TextAction2.SELECT_PAGE_DOWN else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.MOVE_HOME
                    )
                ) TextAction2.SELECT_LINE_START else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.MOVE_END
                    )
                ) TextAction2.SELECT_LINE_END else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.INSERT
                    )
                ) TextAction2.PASTE else null
            } else {
                // With no modifier the map covers caret movement, editing and the dedicated PASTE,
                // CUT and COPY keys. Enter and numpad Enter both give NEW_LINE, and a key that is
                // not listed gives null.
                val key =
                    MathUtils.fromKeyCode(
                        event.getKeyCode()
                    )
                if (ProtocolIds.isSame(key, KeyShortcuts.DIRECTION_LEFT)) TextAction2.LEFT_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_RIGHT
                    )
                ) TextAction2.RIGHT_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_UP
                    )
                ) TextAction2.UP else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_DOWN
                    )
                ) TextAction2.DOWN else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DIRECTION_CENTER
                    )
                ) TextAction2.CENTER else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.PAGE_UP
                    )
                ) TextAction2.PAGE_UP else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.PAGE_DOWN
                    )
                ) TextAction2.PAGE_DOWN else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.MOVE_HOME
                    )
                ) TextAction2.LINE_START else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.MOVE_END
                    )
                ) TextAction2.LINE_END else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.ENTER
                    ) ||
                    ProtocolIds.isSame(
                        key,
                        KeyShortcuts.NUMPAD_ENTER
                    )
                ) TextAction2.NEW_LINE else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.BACKSPACE
                    )
                ) TextAction2.DELETE_PREV_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.DELETE
                    )
                ) TextAction2.DELETE_NEXT_CHAR else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.PASTE
                    )
                ) TextAction2.PASTE else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.CUT
                    )
                ) TextAction2.CUT else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.COPY
                    )
                ) TextAction2.COPY else if (ProtocolIds.isSame(
                        key,
                        KeyShortcuts.TAB
                    )
                ) TextAction2.TAB else null
            }
        } else {
            null
        }
    }

    override fun p(): Long {
        throw NullPointerException()
    }

    /**
     * Obtiene el token de autenticación y el id de instalación; si alguno falla se registra
     * un aviso y se usa una cadena vacía.
     */
    suspend fun fetchSessionId(em: SessionContinuation): SessionDetails2 {
        // These empty defaults are what the result holds for any part whose lookup fails.
        var firebaseInstallationId = ""
        var firebaseAuthenticationToken = ""
        try {
            // Any exception in this block, including a failed cast of em or a null token hitting
            // the !! operator, is logged as a warning. The token then stays empty, and the id
            // lookup below still runs.
            firebaseAuthenticationToken =
                (DecimalFormatter.await((em as InstallationsClient).requestToken()) as InstallationToken?)!!.token
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", ex)
        }

        try {
            // Runs after the token request has finished. A null id is not an error and leaves the
            // field empty, while an exception is logged and also leaves it empty.
            val id = DecimalFormatter.await((em as InstallationsClient).requestId()) as String?
            if (id != null) {
                firebaseInstallationId = id
            }
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", ex)
        }
        // The result is built even when both lookups failed, so callers must check for empty
        // strings and not expect an exception.
        return SessionDetails2().apply {
            this.installationId = firebaseInstallationId; this.authToken = firebaseAuthenticationToken
        }
    }

    /**
     * Resuelve el valor de la configuración remota que corresponde al [settingType]
     * inyectado al instanciar.
     *
     * @return El valor de la configuración solicitada.
     */
    override fun createFlagValue(): Any? {
        // Each branch casts the setting's value to its expected type, so a setting that holds
        // another type throws ClassCastException. Every settingType outside 19 to 28, including
        // the 29 used by BOOLEAN_SETTING_C, falls into the else branch.
        return when (settingType) {
            19 -> {
                // The registry's supplier value is cast and kept in flags, but only the static
                // booleanSetting value is returned.
                val flags = FlagRegistry.instance.supplier.value as BooleanFlags
                val booleanValue = BooleanFlags.booleanSetting.value() as Boolean
                booleanValue
            }
            20 -> {
                // FlagIndex.all and the supplier are read before the value and their results are
                // discarded, so they are evaluated only for whatever their getters do.
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.stringSetting.value() as String?
            }
            21 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.longSettingA.value() as Long
            }
            22 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.longSettingB.value() as Long
            }
            23 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.longSettingC.value() as Long
            }
            24 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.longSettingD.value() as Long
            }
            25 -> {
                FlagIndex.all
                FlagStoreProvider.supplier.get()
                ExtraFlags.booleanSettingB.value() as Boolean
            }
            26 -> {
                FlagIndex.all
                FlagStoreProvider.supplier.get()
                ExtraFlags.doubleSetting.value() as Double
            }
            27 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                CoreFlags.longSettingE.value() as Long
            }
            // The setting is read as a Long and narrowed with toInt(): 42L gives 42, and a value
            // above Int.MAX_VALUE wraps around and does not fail.
            28 -> {
                FlagIndex.all
                FlagStore.supplier.get()
                (CoreFlags.intSetting.value() as Long).toInt()
            }
            else -> {
                // This branch reads from FeatureFlagStore and FeatureFlags, while the numbered
                // branches use FlagStore with CoreFlags or FlagStoreProvider with ExtraFlags.
                FlagIndex.all
                FeatureFlagStore.supplier.get()
                FeatureFlags.booleanSettingC.value() as Boolean
            }
        }
    }

    companion object {
        /**
         * Each shared instance fixes the settingType that createFlagValue switches on, from 19
         * through 29.
         */
        val BOOLEAN_SETTING: AppServiceHub = AppServiceHub(19)
        val STRING_SETTING: AppServiceHub = AppServiceHub(20)
        val LONG_SETTING_A: AppServiceHub = AppServiceHub(21)
        val LONG_SETTING_B: AppServiceHub = AppServiceHub(22)
        val LONG_SETTING_C: AppServiceHub = AppServiceHub(23)
        val LONG_SETTING_D: AppServiceHub = AppServiceHub(24)
        val BOOLEAN_SETTING_B: AppServiceHub = AppServiceHub(25)
        val DOUBLE_SETTING: AppServiceHub = AppServiceHub(26)
        val LONG_SETTING_E: AppServiceHub = AppServiceHub(27)
        val INT_SETTING: AppServiceHub = AppServiceHub(28)
        val BOOLEAN_SETTING_C: AppServiceHub = AppServiceHub(29)

        /**
         * Verifica si existe una clase con el nombre calificado en el [name] proporcionado
         * mediante [Class.forName].
         *
         * @param name Nombre completo de la clase a verificar.
         * @return `true` si la clase existe y se puede cargar, `false` en caso contrario.
         */
        fun classExists(name: String): Boolean {
            // Class.forName also initializes the class it finds. Only ClassNotFoundException is
            // caught, so errors raised while linking or initializing reach the caller.
            var clazz: Class<*>? = null
            try {
                clazz = Class.forName(name)
            } catch (ignored: ClassNotFoundException) {
            }
            return clazz != null
        }

        /**
         * Construye un [NavDialogFragment] para el grafo de navegación [argA], con el
         * callback [callback] y un [LambdaDispatcher] que guarda [extra] y el propio diálogo.
         * El bit 8 de [flags] marca el diálogo como descartable.
         *
         * @param argA Id del grafo de navegación.
         * @param extra Valor adicional (nullable).
         * @param callback Callback del diálogo.
         * @param flags Banderas.
         * @return Una instancia de [NavDialogFragment] configurada.
         */
        fun newNavDialog(
            argA: Int,
            extra: Int?,
            callback: ValueTransform?,
            flags: Int
        ): NavDialogFragment {
            // Bundle.EMPTY holds no entries, so the putAll below adds nothing to args.
            val bundle = Bundle.EMPTY
            // Only bit 8 is tested: flags 9 (binary 1001) gives true and flags 7 (binary 0111)
            // gives false.
            val IS_DISMISS_ENABLED = (flags and 8) != 0
            val navDialog = NavDialogFragment()
            val args = Bundle()
            args.putInt("navGraphId", argA)
            args.putBoolean("isDismissible", IS_DISMISS_ENABLED)
            args.putAll(bundle)
            navDialog.setArguments(args)
            navDialog.sheetCallback = callback
            // The dispatcher keeps both extra and a reference to the dialog it belongs to, so it
            // must be created after navDialog exists.
            navDialog.navCallback = LambdaDispatcher(19).apply {
                this.first = extra; this.second = navDialog
            }
            return navDialog
        }

        /**
         * Crea e inicializa un toast/snackbar indefinido sobre el layout, con animación de
         * fundido y el diseño personalizado [SwipeToDismissToastView].
         *
         * @param div Vista base de constraint layout.
         * @param message Título del diálogo/toast.
         * @param supportContext Texto del cuerpo.
         * @param drawableContent Identificador de icono drawable.
         * @param callback Evento de cierre del toast.
         * @param data Configuración del botón.
         * @param text Configuración secundaria opcional (CTA).
         * @return La instancia de [ToastSnackbar] o `null` si el tipo de texto no es soportado.
         */
        fun buildToast(
            div: ConstraintLayout,
            message: TextTitle,
            supportContext: BodyTextSource,
            drawableContent: ImageSource,
            callback: ValueTransform,
            data: ButtonConfig,
            text: ButtonConfig? = null
        ): ToastSnackbar? {
            val build = ToastSnackbar.DEFAULT_MODE
            // The toast view is created before the body type is checked, so when null is returned
            // the view has been built and then dropped.
            val toast = SwipeToDismissToastView(
                Objects.requireNonNull(div.context), null, 6
            )
            SydalioStrings.setTextFromResource(toast.dialogTitle, message.textRes)
            // A TextTitle body is set from a string resource, and a TextContent body is set from
            // its literal text.
            if (supportContext is TextTitle) {
                SydalioStrings.setTextFromResource(toast.dialogText, supportContext.textRes)
            } else {
                // Any other body type is reported through Logger2.unexpectedType() and ends the
                // build with null, before any snackbar is created.
                if (supportContext !is TextContent) {
                    Logger2.unexpectedType()
                    return null
                } else {
                    SydalioStrings.setTextValue(toast.dialogText, supportContext.text)
                }
            }
            toast.toastImage.setVisibility(View.VISIBLE)
            toast.toastImage.setImageResource(drawableContent.imageRes)
            // The same toast view is passed twice to ToastSnackbar, once in each of its two
            // view-typed parameter positions.
            val toastSnackbar = ToastSnackbar(div, toast, toast)
            val snackbarLayout = toastSnackbar.snackbarView
            // The snackbar's own background is made transparent and its padding set to zero, so
            // the custom view's layout sets what is shown.
            snackbarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    snackbarLayout.getContext(), android.R.color.transparent
                )
            )
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.setAnimationMode(1)
            toastSnackbar.duration = -2
            SydalioStrings.setTextFromResource(toast.primaryButton, data.labelRes)
            toast.primaryButton.setVisibility(View.VISIBLE)
            // The primary button always appears, and its listener holds both the button config and
            // the snackbar.
            toast.primaryButton.setOnClickListener(
                DialogClickListener2(12).apply {
                    this.first = data; this.second = toastSnackbar
                }
            )
            toast.divider
                .setVisibility(View.VISIBLE)
            // Without a secondary config, the secondary button and the vertical divider are left
            // in their default visibility.
            if (text != null) {
                SydalioStrings.setTextFromResource(
                    toast
                        .secondaryButton, text.labelRes
                )
                toast
                    .secondaryButton.setOnClickListener(ActionClickListener(15).apply {
                        this.first = text; this.second = toastSnackbar
                    })
                toast
                    .secondaryButton.setVisibility(View.VISIBLE)
                toast
                    .verticalDivider.setVisibility(View.VISIBLE)
            }
            toast
                .closeDialogIcon.setVisibility(View.VISIBLE)
            // The swipe-dismiss action and the close icon's listener both wrap the same callback,
            // but only the close-icon listener also holds the snackbar.
            toast
                .setDismissAction(DismissAction(12).apply { this.first = callback })
            toast.closeDialogIcon
                .setOnClickListener(ActionClickListener(16).apply {
                    this.first = callback; this.second = toastSnackbar
                })
            return toastSnackbar
        }

        /**
         * Convierte un entero de tipo de dispositivo en su correspondiente [DeviceKind].
         * Si no encuentra la coincidencia, retorna [DeviceKind.OFFLINE].
         * 
         * @param type Entero con el identificador del dispositivo.
         * @return El tipo [DeviceKind] correspondiente.
         */
        fun fromType(type: Int): DeviceKind? {
            // A linear scan over DeviceKind.values() in which the first entry whose type matches
            // wins.
            var FT: DeviceKind? = null
            for (device in DeviceKind.values()) {
                if (device.type == type) {
                    FT = device
                    break
                }
            }
            // A type that no entry has maps to DeviceKind.OFFLINE, so despite the nullable return
            // type this never returns null.
            return if (FT == null) DeviceKind.OFFLINE else FT
        }
    }
}
