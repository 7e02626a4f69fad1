/*
 * Contract for a byte source that is opened from a DataRequestSpec and reports its URI. It also
 * accepts transfer listeners and is closed when done. Both open and close declare several media3
 * and parser exception types.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface UriDataSource extends ByteSource {

    long open(DataRequestSpec spec) throws ParserException, DataSourceException, UnsupportedEncodingException;

    void addTransferListener(ThermalState listener);

    Uri getUri();

    void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;

    /**
     * Sources without headers inherit an empty map from Collections.emptyMap, which is immutable,
     * so callers must not try to add to it.
     */
    default Map getHeaders() {
        return Collections.emptyMap();
    }

}
