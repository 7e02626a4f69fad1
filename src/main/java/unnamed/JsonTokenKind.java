package unnamed;

/**
 * A structure, name or value type in a JSON-encoded string.
 */
public enum JsonTokenKind {

    /**
     * The opening of a JSON array. 
     */

    BEGIN_ARRAY, 

    /**
     * The closing of a JSON array. 
     */

    END_ARRAY, 

    /**
     * The opening of a JSON object. 
     */

    BEGIN_OBJECT, 

    /**
     * The closing of a JSON object. 
     */

    END_OBJECT,

    /**
     * A JSON property name. 
     */

    NAME, 
    
    /**
     * A literal string value. 
     */

    STRING, 
    
    /**
     * A literal number value. 
     */

    NUMBER, 
    
    /**
     * A literal true or false value. 
     */

    BOOLEAN, 
    
    /**
     * A literal null value. 
     */

    NULL,

    /**
     * The end of the JSON stream.
     */

    END_DOCUMENT;
}
