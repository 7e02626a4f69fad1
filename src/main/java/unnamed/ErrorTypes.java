/*
 * Builds shared error placeholders: a singleton instance, an ErrorClass named from the ERROR_CLASS
 * debug text, a cyclic-supertypes error type, and a one-element set holding an error property.
 * createErrorType first builds an ErrorConstructorNode, whose debug name comes from formatting the
 * kind's message inside the ERROR_TYPE text. It then wraps that constructor in an ErrorTypeNode
 * with an empty argument list and an error scope labelled after the constructor. isError
 * recognises these placeholders by their class, by their parent's class, or by identity with
 * anyType.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes  {
  public static final ErrorTypes instance = new ErrorTypes();
  public static final ErrorModule anyType = ErrorModule.instance;
  
  /**
   * The class name is the ERROR_CLASS debug text used as a format string, with "unknown class" as
   * its one argument.
   */
  public static final ErrorClass errorClass = new ErrorClass(SimpleName.of(String.format(ErrorEntry.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
  public static final ErrorTypeNode cyclicSupertypesType = createErrorType(ErrorKind.CYCLIC_SUPERTYPES);
  
  /**
   * Holds exactly one PropertyHolder, whose property is built in the static block below.
   */
  public static final Set errorPropertyTypes;
  
  static {
	ErrorTypeNode errorType = createErrorType(ErrorKind.ERROR_PROPERTY_TYPE);
	PropertyHolder holder = new PropertyHolder();
	String msg = ErrorEntry.ERROR_PROPERTY.getDebugText();
	// The property belongs to errorClass, is open, uses the default visibility, and is named with
	// the raw ERROR_PROPERTY debug text without any formatting.
	PropertyNode property = PropertyNode.create(errorClass, InheritanceMode.OPEN, VisibilityRules.defaultVisibility, true, SimpleName.of(msg), DeclarationKind.DECLARATION, m4b.none);
	EmptyList2 l;
	property.setType(errorType, l = EmptyList2.instance, null, null, l);
	holder.property = property;
	// Publishes the holder's field write before the holder goes into the shared set.
	VarHandle.storeStoreFence();
	errorPropertyTypes = ComposeUtils3.setOfSingle(holder);
  }
  
  /**
   * With throwing set, the result is a ThrowingScopeNode, otherwise a plain ErrorScopeNode. Either
   * way the node receives its own copy of args, so later writes to the caller's array do not reach
   * it.
   */
  public static final ErrorScopeNode createScope(ScopeKind kind, boolean throwing, String ... args) {
	if(throwing) {
	  String[] copy;
	  return new ThrowingScopeNode(kind, Arrays.copyOf(copy = Arrays.copyOf(args, args.length), copy.length));
	}
	return new ErrorScopeNode(kind, Arrays.copyOf(args, args.length));
  }
  
  public static final ErrorScopeNode createErrorScope(ScopeKind kind, String ... args) {
	return createScope(kind, false, Arrays.copyOf(args, args.length));
  }

  public static final ErrorTypeNode createErrorType(ErrorKind kind, String ... args) {
	String[] ar = Arrays.copyOf(args, args.length);
	ErrorConstructorNode constructor = createErrorTypeConstructor(kind, Arrays.copyOf(ar, ar.length));
	String[] copy = Arrays.copyOf(ar, ar.length);
	return createErrorTypeWithArguments(kind, EmptyList2.instance, constructor, copy);
  }
  
  /**
   * Formats twice: the kind's debug message is filled with the arguments, and that text becomes
   * the single argument of the ERROR_TYPE debug text, giving debugName. The node also keeps the
   * kind and a copy of the arguments.
   */
  public static ErrorConstructorNode createErrorTypeConstructor(ErrorKind kind, String ... args) {
	Object[] arr = new Object[1];
	String[] clonedArgs = Arrays.copyOf(args, args.length);
	ErrorConstructorNode constructor = new ErrorConstructorNode();
	constructor.kind = kind;
	constructor.arguments = clonedArgs;
	String debugText = ErrorEntry.ERROR_TYPE.getDebugText();
	String debugMessage = kind.getDebugMessage();
	Object[] clonedArgs2 = Arrays.copyOf(clonedArgs, clonedArgs.length);
	arr[0] = String.format(debugMessage, Arrays.copyOf(clonedArgs2, clonedArgs2.length));
	constructor.debugName = String.format(debugText, Arrays.copyOf(arr, 1));
	VarHandle.storeStoreFence();
	return constructor;
  }
  
  /**
   * The scope's only argument is typeConstructor.toString(), so the scope is labelled after its
   * constructor. The type also gets the given list and kind, false, and its own copy of args.
   */
  public static ErrorTypeNode createErrorTypeWithArguments(ErrorKind kind, List list, n5c typeConstructor, String ... args) {
	return new ErrorTypeNode(typeConstructor, createErrorScope(ScopeKind.ERROR_TYPE_SCOPE, typeConstructor.toString()), kind, list, false,
		Arrays.copyOf(args, args.length));
  }
	
  /**
   * Returns false for null. Otherwise it returns true when the descriptor is an ErrorClass, when
   * its parent is one, or when it is the anyType singleton itself.
   */
  public static final boolean isError(pz2 descriptor) {
	return descriptor != null && (descriptor instanceof ErrorClass ||
		descriptor.getParent() instanceof ErrorClass || descriptor == anyType);
  }
}
