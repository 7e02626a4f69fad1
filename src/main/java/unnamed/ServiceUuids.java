/*
 * Holds one fixed UUID constant, parsed once when the class loads.
 */
package unnamed;

import java.util.UUID;

public abstract class ServiceUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("e437071d-5573-455b-99f5-197779f727c9");
}
