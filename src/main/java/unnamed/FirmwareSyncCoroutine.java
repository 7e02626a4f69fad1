/*
 * Coroutine body whose integer variant picks one of six separate jobs: loading a session record
 * that matches a guidance mode, launching two playback jobs, checking whether a charger's firmware
 * has reached a target version, preparing brush firmware from the cache or a download, filling an
 * animation's image bitmaps, and running an action once a transition has stopped at the End phase.
 * The constructors store the captured values in L$0, L$1 and L$2. create copies them into a new
 * instance for each run, and invoke builds that instance and calls invokeSuspend at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;

public final class FirmwareSyncCoroutine extends SuspendLambda3 implements TwoArgFunction {
    /**
     * This is set once by a constructor and selects the branch taken in create, invoke and
     * invokeSuspend.
     */
    public final int variant;
    /**
     * These are the captured values. Which slot holds what depends on the variant, as the casts in
     * create and invokeSuspend show. L$0 is not final because variants 1 and 2 fill it after
     * construction.
     */
    public Object L$0;
    public final Object L$2;
    public final Object L$1;

    /**
     * This constructor always sets variant 4. The folder goes into L$1 and the context into L$2,
     * the reverse of the parameter order.
     */
    public FirmwareSyncCoroutine( AnimationComposition composition, Context context, String assetsFolder, ContinuationHandle continuation ) {
        super( 2, continuation );
        this.variant = 4;
        this.L$0 = composition;
        this.L$2 = context;
        this.L$1 = assetsFolder;
    }

    /**
     * Two-value form that leaves L$0 unset. For variants 1 and 2, create fills it with the
     * argument it receives.
     */
    public FirmwareSyncCoroutine( Object obj, Object obj2, ContinuationHandle continuation, int i ) {
        super( 2, continuation );
        this.variant = i;
        this.L$1 = obj;
        this.L$2 = obj2;
    }

    /**
     * Three-value form that stores its arguments in L$0, L$1 and L$2 in parameter order.
     */
    public FirmwareSyncCoroutine( Object obj, Object obj2, Object obj3, ContinuationHandle continuation, int i ) {
        super( 2, continuation );
        this.variant = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
    }

    @Override
    public final ContinuationHandle create( Object obj, ContinuationHandle continuation ) {
        // Each case rebuilds an instance of the same variant from this instance's captured values.
        // Variants 1 and 2 also store obj in L$0 so invokeSuspend can read the scope or charger;
        // the other variants ignore obj.
        switch ( this.variant ) {
            case 0:
                return new FirmwareSyncCoroutine( (SessionRepository) this.L$0, (String) this.L$1, (GuidanceMode) this.L$2, continuation, 0 );
            case 1: {
                FirmwareSyncCoroutine coroutine = new FirmwareSyncCoroutine( (PlaybackController) this.L$1, (PlaybackListener) this.L$2, continuation, 1 );
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 2: {
                FirmwareSyncCoroutine coroutine = new FirmwareSyncCoroutine( (ForcedOtaUpdate) this.L$1, (SemanticVersion2) this.L$2, continuation, 2 );
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 3:
                return new FirmwareSyncCoroutine( (OtaRepository) this.L$0, (Brush) this.L$1, (FirmwareUpdateInfo) this.L$2, continuation, 3 );
            case 4:
                // The arguments are passed back in constructor order, so the new instance again
                // has the context in L$2 and the folder in L$1.
                return new FirmwareSyncCoroutine( (AnimationComposition) this.L$0, (Context) this.L$2, (String) this.L$1, continuation );
            default:
                // Any variant above 4 is rebuilt as variant 5.
                return new FirmwareSyncCoroutine( (Transition2) this.L$0, (SmsOptStatusHolder) this.L$1, (Action) this.L$2, continuation, 5 );
        }
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        // Variants 0 to 2 return the job's result: the session or null, the second launched job,
        // or the reached flag. Variants 3 to 5 run the job and then return unit.
        switch (this.variant) {
            case 0:
                return ( (FirmwareSyncCoroutine) create( (CoroutineScope2) obj, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
            case 1:
                return ( (FirmwareSyncCoroutine) create( (CoroutineScope2) obj, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
            case 2:
                // For variant 2 the first argument is the charger, not a scope, and it may be
                // null.
                Charger charger = (Charger) obj;
                return ( (FirmwareSyncCoroutine) create( charger, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
            case 3:
                ( (FirmwareSyncCoroutine) create( (CoroutineScope2) obj, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
                return UnitValue.INSTANCE;
            case 4:
                ( (FirmwareSyncCoroutine) create( (CoroutineScope2) obj, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
                return UnitValue.INSTANCE;
            default:
                ( (FirmwareSyncCoroutine) create( (CoroutineScope2) obj, (ContinuationHandle) obj2 ) ).invokeSuspend( UnitValue.INSTANCE );
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // This is the variant 2 reached flag. It starts true and is cleared when the charger's
        // version is missing, malformed or lower than the target.
        boolean z2 = true;
        switch ( i ) {
            case 0: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                // A failure result is rethrown before any work is done, and every branch starts
                // this way.
                ResultUtils.throwIfFailure( obj );
                SessionSource source = ( (SessionRepository) this.L$0 ).store;
                String str = (String) this.L$1;
                SessionConverters converter = (SessionConverters) source;
                DataSourceConfig config = converter.database;
                // The query handler is given the session id and the converter before use. The
                // store-store fence keeps those writes ordered before the handler is passed on.
                ChargerMessageHandler handler = new ChargerMessageHandler( 14 );
                handler.value = str;
                handler.owner = converter;
                VarHandle.storeStoreFence();
                SessionData data = (SessionData) ButtonLayoutKt.runQuery( config, true, false, handler );
                // The loaded record is returned only when it matches the requested guidance mode;
                // otherwise the result is null.
                if ( ChannelFactory.matchesGuidance( data, (GuidanceMode) this.L$2 ) ) {
                    return data;
                }
                return null;
            }
            case 1: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                CoroutineScope2 scope = (CoroutineScope2) this.L$0;
                StartMode start = StartMode.UNDISPATCHED;
                PlaybackController controller = (PlaybackController) this.L$1;
                PlaybackListener listener = (PlaybackListener) this.L$2;
                // Both launches share the same controller and listener and use the same start
                // mode. Only the second launch's result is returned.
                ObjectUtils.launch( scope, null, start, new SuspendTask( controller, listener, null, 1 ), 1 );
                return ObjectUtils.launch( scope, null, start, new SwitchingSuspendAction( controller, listener, null, 7 ), 1 );
            }
            case 2: {
                Charger charger = (Charger) this.L$0;
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                SemanticVersion2 version = (SemanticVersion2) this.L$2;
                int flags = ForcedOtaUpdate.DEFAULT_FLAGS;
                // A null charger gives a null version, which makes the flag false.
                String softwareVersion = charger != null ? charger.getSoftwareVersion() : null;
                KClassType matcher = SemanticVersion2.VERSION_PATTERN;
                // The pattern check runs first, so only matching strings are parsed. If
                // compareVersions returns a negative value, for example -1, the flag becomes
                // false; 0 or a positive value keeps it true.
                if ( (softwareVersion == null ? true : !SemanticVersion2.VERSION_PATTERN.matches( softwareVersion ) ) || ComposeUtils5.parseFirmwareVersion( softwareVersion ).compareVersions( version ) < 0 ) {
                    z2 = false;
                }
                Logger7 log = AppLog.Log2;
                String reported = null;
                if ( charger != null ) {
                    reported = charger.getSoftwareVersion();
                }
                // This logs the raw reported version, the target and the outcome on every check,
                // including when the charger is null.
                log.log( "Charger reported firmware " + reported + "; target " + version + "; reached=" + z2 );
                return Boolean.valueOf( z2 );
            }
            case 3: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                OtaRepository repository = (OtaRepository) this.L$0;
                Brush brush = (Brush) this.L$1;
                // The cache name is the device UUID without colons, the device version as
                // two-digit upper-case hex, and the target version, joined by underscores and
                // ending in .BIN. For example, UUID AA:BB, version 5 and target 1.2 give
                // AABB_0x05_1.2.BIN.
                String mac = String.valueOf( brush.getDeviceUUID() );
                Object obj3 = brush.getSoftwareVersion();
                String devVersion = String.format( "0x%02X", Arrays.copyOf( new Object[]{ obj3 }, 1 ) );
                FirmwareUpdateInfo info = (FirmwareUpdateInfo) this.L$2;
                String targetVersion = info.targetVersion;
                // The name is also stored on the repository, and the steps below read it back from
                // that field.
                String cachedName = repository.firmwareFileName = StringBuilderUtils.builderOf( StringUtilsKt.replace( mac, ":", "" ), "_", devVersion, "_", targetVersion ).append( ".BIN" ).toString();
                FirmwareFileCache cache = repository.fileCache;
                // A cached file is reused only if its checksum validates. In that case its bytes
                // are loaded into the repository and flashing starts with no download.
                if ( cache.findCachedFile( cachedName ) != null ) {
                    if ( cache.isCachedFirmwareValid( repository.firmwareFileName, info.fileChecksum, info.fileChecksumType ) ) {
                        repository.firmwareData = cache.loadCachedFirmware( repository.firmwareFileName );
                        repository.startFlashing();
                    } else {
                        // When the checksum fails, the stale file is deleted if the name is
                        // non-empty and the file is found. The code then falls back to a download.
                        String fileName = repository.firmwareFileName;
                        if ( !fileName.equals( "" ) ) {
                            Logger7 log = AppLog.Log2;
                            log.log( "Deleting file".concat( fileName ) );
                            File file = cache.findCachedFile( fileName );
                            if ( file != null ) {
                                log.log( "File deleted, it was " + file.length() + " bytes." );
                                file.delete();
                            }
                        }
                        repository.downloadFirmware();
                    }
                } else {
                    // With no cached file, the firmware is downloaded directly.
                    repository.downloadFirmware();
                }
                return unit;
            }
            case 4: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                // Each image without a bitmap is tried first from an inline data URL in its label
                // and then, if still empty, from the assets folder. Images that already have a
                // bitmap are skipped by both steps.
                for ( BitmapInfo bi : (Collection<BitmapInfo>) ( (AnimationComposition) this.L$0 ).images.values() ) {
                    String filename = bi.label;
                    // The label must start with data: and contain base64, after index 0. The
                    // payload is everything after the first comma.
                    if ( bi.bitmap == null && StringUtilsKt.startsWith( filename, "data:", false ) && StringUtils.indexOf( filename, "base64,", 0, false, 6 ) > 0 ) {
                        try {
                            // Invalid base64 throws IllegalArgumentException. The exception is
                            // logged and the bitmap stays null, so the asset path is tried next.
                            byte[] bytes = Base64.decode( filename.substring( StringUtils.indexOfChar( ',', 0, 6, filename ) + 1 ), 0 );
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            bi.bitmap = BitmapFactory.decodeByteArray( bytes, 0, bytes.length, options );
                        } catch ( IllegalArgumentException e ) {
                            Logger5.warning( "data URL did not have correct base64 format.", e );
                        }
                    }
                    Context context = (Context) this.L$2;
                    String imageAssetsFolder = (String) this.L$1;
                    // The asset path is the folder string joined directly to the label, so the
                    // folder must end with its own separator. A null folder skips this step.
                    if ( bi.bitmap == null && imageAssetsFolder != null ) {
                        InputStream inputStream;
                        try {
                            inputStream = context.getAssets().open( imageAssetsFolder + filename );
                        } catch ( IOException e ) {
                            Logger5.warning( "Unable to open asset.", e );
                            // An asset that cannot be opened is logged, and the loop moves on to
                            // the next image.
                            continue;
                        }
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            // The decoded bitmap is resized to the image's declared width and
                            // height. Decode errors are logged, and the finally block closes the
                            // stream on every path.
                            bi.bitmap = Utils2.resizeBitmap( BitmapFactory.decodeStream( inputStream, null, options ), bi.width, bi.height );
                        } catch ( IllegalArgumentException e ) {
                            Logger5.warning( "Unable to decode image.", e );
                        } finally {
                            try {
                                inputStream.close();
                            } catch ( IOException ignored ) {
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure( obj );
                // The action runs only when the transition has not started and the holder's state
                // is at End; otherwise nothing happens.
                if ( !( (Transition2) this.L$0 ).isStarted() && ( (SmsOptStatusHolder) this.L$1 ).state.getValue() == Phase.End ) {
                    ( (Action) this.L$2 ).invoke();
                }
                return unit;
            }
        }
    }
}
