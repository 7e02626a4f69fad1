/*
 * Runs one of several deferred computations chosen by kind, reading its inputs from the untyped
 * first and second fields, which must be set before invoke is called. Most branches cast those two
 * fields to the types they expect and return a value they build or resolve, while kinds 8, 15, 16
 * and 17 run for their side effects and return Unit. Several branches create a nested action whose
 * first field points at shared state, then fence before handing that action to a lazy holder. Any
 * throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import codes.alchemy.oralb.blesdk.data.characteristic.model.CharacteristicModel;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function0 whose behaviour is fixed at construction by kind; any kind value outside 0 to 17
 * falls through to the default branch.
 */
public final class ActionDispatcher4 implements Function0 {
   /**
    * Primary input of the chosen branch; its expected type differs per kind, and a mismatched type
    * fails with ClassCastException when invoke runs.
    */
   public Object first;
   /**
    * Second input; kind 1 ignores it, while kind 17 needs the registry here.
    */
   public Object second;
   public final int kind;

   public ActionDispatcher4(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               DescriptorBase descriptor = (DescriptorBase)this.first;
               StorageManager storage = (StorageManager)this.second;
               // Kind 0 builds a DescriptorTypeCache from the descriptor in first and the storage
               // manager in second.
               return new DescriptorTypeCache(descriptor, storage);
            }
            case 1: {
               TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
               TypeHead head = ((DescriptorBase)this.first).typeHead();
               List list = Collections.EMPTY_LIST;
               // The nested action holds a back reference to this dispatcher, so whatever it
               // computes can reach this dispatcher's fields.
               DescriptorAction action = new DescriptorAction(1);
               action.first = this;
               // Orders the write of action.first before the action is handed to the LazyScope
               // below, so a thread that later obtains the action does not see first unset.
               VarHandle.storeStoreFence();
               StorageLock lock = StorageManager.DEFAULT;
               // Builds a simple type with empty attributes, the descriptor's head, no arguments
               // and the false flag, whose scope is computed lazily under the default storage
               // lock.
               return BackPressedBinder.simpleType(attributes, head, list, false, new LazyScope(Objects.requireNonNull(lock), action));
            }
            case 2: {
               Class annotationClass = (Class)this.second;
               Map values = (Map)this.first;
               StringBuilder builder = new StringBuilder();
               builder.append('@');
               builder.append(annotationClass.getCanonicalName());
               // Appends the map entries formatted by EntryFormatter, separated by ", " and
               // wrapped in parentheses, after the "@" and the class name; getCanonicalName gives
               // null for local or anonymous classes, which StringBuilder appends as the text
               // null.
               IterableUtils.joinTo((Iterable)values.entrySet(), builder, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
               return builder.toString();
            }
            case 3: {
               ResolverContext context = (ResolverContext)this.second;
               AnnotationData annotation = (AnnotationData)this.first;
               // Resolves the annotation with the settings of the context's components and a type
               // context that is computed on first access through the LazyValue.
               return AnnotationResolver.resolve(((ResolverComponents)context.components).settings, (TypeContext)((LazyValue)context.lazyType).getValue(), annotation);
            }
            case 4: {
               TypeParamOwner owner = (TypeParamOwner)this.second;
               TypeSubstitutorFactory factory = (TypeSubstitutorFactory)this.first;
               TypeExpression expression = owner.underlyingType();
               List typeParameters = owner.getTypeParameters();
               TypeSubstitution substitution = factory.create(owner.getName(), typeParameters);
               TypeSubstitution empty = TypeSubstitution.EMPTY;
               // The substitution is built from the owner's name and type parameters and applied
               // with invariant variance to the underlying type expression.
               KotlinTypeRef type = substitution.substitute(expression, VarianceKind.INVARIANT).type;
               if (type == null) {
                  ErrorReporter.fail(owner.getName());
                  // If fail returns, throw null raises NullPointerException, so this branch never
                  // falls through to the return.
                  throw null;
               }

               return type;
            }
            case 5: {
               BuiltInsScope scope = (BuiltInsScope)this.second;
               ModuleBase module = (ModuleBase)this.first;
               // Looks up the class named Array in the owner's member scope; requireFound reports
               // the name Array if the lookup finds nothing.
               return ResolveChecks.requireFound(scope.owner.memberScope().findClass(module.identifier("Array"), scope), "Array");
            }
            case 6: {
               ScopeData data = (ScopeData)this.second;
               ScopeOwner owner = (ScopeOwner)this.first;
               // Combines the scope data's entry keys with the owner's names into one result.
               return SetUtils.plus(data.entries.keySet(), (Iterable)owner.names());
            }
            case 7: {
               ItemSet items = new ItemSet();
               // Every member of the group is substituted with the same Substitutor and added to a
               // fresh ItemSet.
               for (Member member : (Collection<Member>)((SourceGroup)this.first).members()) {
                  items.add(member.substituted((Substitutor)this.second));
               }

               return items;
            }
            case 8: {
               Http2Session session = (Http2Session)this.first;
               FrameReader reader = (FrameReader)this.second;
               // Both codes start as INTERNAL_ERROR and keep that value when something other than
               // an IOException escapes, so the finally block still closes the session with a
               // failure code.
               StreamErrorCode connectionError = StreamErrorCode.INTERNAL_ERROR;
               StreamErrorCode streamError = StreamErrorCode.INTERNAL_ERROR;
               IOException failure = null;
               // Reads frames until the stream ends, then closes the session with the outcome.
               try {
                  // The first frame is read in the mode that requires the preface; a false return
                  // becomes an IOException, which the catch below maps to PROTOCOL_ERROR.
                  if (!reader.nextFrame(true, this)) {
                     throw new IOException("Required SETTINGS preface not received");
                  }

                  // Each call processes one frame with this dispatcher as handler; the loop ends
                  // when nextFrame returns false.
                  while (reader.nextFrame(false, this)) {
                  }

                  // A clean end of input closes the connection with NO_ERROR but uses CANCEL as
                  // the stream code.
                  connectionError = StreamErrorCode.NO_ERROR;
                  streamError = StreamErrorCode.CANCEL;
               } catch (IOException e) {
                  failure = e;
                  connectionError = StreamErrorCode.PROTOCOL_ERROR;
                  streamError = StreamErrorCode.PROTOCOL_ERROR;
               } finally {
                  // Runs on every outcome: the session is closed with the chosen codes and any
                  // failure before the reader is released.
                  session.close(connectionError, streamError, failure);
                  IoUtils.closeQuietly(reader);
               }

               return unit;
            }
            case 9: {
               // Builds platform settings whose owner, members, defaults and hidden reference are
               // lazy values bound to storage; each nested action has its fields set and fenced
               // before it is wrapped.
               ModuleBase module = (PlatformModule)this.first;
               StorageManager storage = (StorageManager)this.second;
               Object properties = PlatformSettings.PROPERTIES;
               ModuleRef moduleRef = module.moduleRef();
               ModuleAction moduleAction = new ModuleAction(3);
               moduleAction.first = module;
               VarHandle.storeStoreFence();
               PlatformSettings settings = new PlatformSettings();
               settings.module = moduleRef;
               settings.ownerRef = new StoredLazy(storage, moduleAction);
               Object root = PackageName.ROOT;
               PackageName packageName = new PackageName("java.io");
               EmptyPackage javaIo = new EmptyPackage(moduleRef, packageName, 1);
               SettingsAction typeAction = new SettingsAction(1);
               typeAction.first = settings;
               VarHandle.storeStoreFence();
               List supertypes = AppUtils3.listOf(new LazyTypeRef(storage, typeAction));
               // Creates an abstract interface named Serializable in an empty java.io package of
               // this module, with a supertype resolved lazily through settings and no members or
               // constructors; its default type is stored in settings.
               SimpleName name = SimpleName.of("Serializable");
               ModalityKind modality = ModalityKind.ABSTRACT;
               DeclarationKind declarationKind = DeclarationKind.INTERFACE;
               Collection collection = (Collection)supertypes;
               ClassStub serializable = new ClassStub(javaIo, name, modality, declarationKind, collection, storage);
               serializable.initialize(NoMembers.INSTANCE, NoConstructors.INSTANCE, null);
               settings.serializableType = serializable.defaultType();
               MemberAction memberAction = new MemberAction(11);
               memberAction.first = settings;
               memberAction.second = storage;
               VarHandle.storeStoreFence();
               settings.membersRef = new StoredLazy(storage, memberAction);
               // Initial capacity 3, load factor 1.0 and concurrency level 2 keep the backing map
               // small.
               ConcurrentHashMap map = new ConcurrentHashMap<>(3, 1.0F, 2);
               CacheAction cacheAction = new CacheAction(2);
               settings.cache = new StoredCache(storage, map, cacheAction);
               SettingsAction defaultsAction = new SettingsAction(0);
               defaultsAction.first = settings;
               VarHandle.storeStoreFence();
               settings.defaultsRef = new StoredLazy(storage, defaultsAction);
               ReferenceAction referenceAction = new ReferenceAction(7);
               referenceAction.first = settings;
               VarHandle.storeStoreFence();
               settings.hiddenRef = storage.lazyNullable(referenceAction);
               // The final fence orders every field write on settings before the reference is
               // returned and can be shared.
               VarHandle.storeStoreFence();
               return settings;
            }
            case 10: {
               SupertypeRef supertype = (SupertypeRef)this.second;
               ReflectClass owner = (ReflectClass)this.first;
               Object result = null;
               // Only class classifiers are accepted; the matching Java type is then looked for
               // among the direct superclass and the interfaces.
               ClassifierRef classifier = supertype.kotlinType().classifier();
               if (classifier instanceof ClassDescriptorRef) {
                  Class superClass = ReflectUtils.toJavaClass((ClassDescriptorRef)classifier);
                  if (superClass != null) {
                     Class jClass = owner.jClass;
                     if (Intrinsics.areEqual(jClass.getSuperclass(), superClass)) {
                        // A direct superclass match returns the generic form, which keeps type
                        // arguments, for example ArrayList<String> rather than the raw ArrayList.
                        result = jClass.getGenericSuperclass();
                     } else {
                        Class[] interfaces = jClass.getInterfaces();
                        int index = ArrayUtils.indexOf(superClass, interfaces);
                        if (index >= 0) {
                           // getInterfaces and getGenericInterfaces list interfaces in the same
                           // declaration order, so the raw index selects the matching generic
                           // interface.
                           result = jClass.getGenericInterfaces()[index];
                        } else {
                           ErrorUtils.raise("No superclass of ", owner, " in Java reflection for ", classifier);
                        }
                     }
                  } else {
                     ErrorUtils.raise("Unsupported superclass of ", owner, ": ", classifier);
                  }
               } else {
                  ErrorMessages.raise(classifier, "Supertype not a class: ");
               }

               // result is still null on every path that reaches a raise call, if that call
               // returns.
               return result;
            }
            case 11: {
               PackageData data = (PackageData)this.second;
               PackageImpl owner = (PackageImpl)this.first;
               Object result = null;
               LazyRef headerRef = data.lazyHeader;
               PropertyRef property = PackageData.PROPERTIES[0];
               BinaryClassRef binaryClass = (BinaryClassRef)headerRef.invoke();
               String multifileName;
               if (binaryClass != null) {
                  ClassHeader header = binaryClass.header;
                  multifileName = header.multifileClassName;
                  // A multifile name is kept only for headers of kind MULTIFILE_CLASS_PART; every
                  // other kind, or a missing binary class, gives null.
                  if (header.kind != HeaderKind.MULTIFILE_CLASS_PART) {
                     multifileName = null;
                  }
               } else {
                  multifileName = null;
               }

               if (multifileName != null && multifileName.length() > 0) {
                  ClassLoader loader = ClassLoaders.safeClassLoader(owner.jClass);
                  // Binary names use slashes while loadClass expects dots, so a/b/FooKt becomes
                  // a.b.FooKt.
                  String className = multifileName.replace('/', '.');
                  // A ClassNotFoundException here is checked, but it escapes unchanged through
                  // rethrow.
                  result = loader.loadClass(className);
               }

               return result;
            }
            case 12: {
               ContainerBase container = (ContainerImpl)this.second;
               MemberImpl member = (MemberImpl)this.first;
               DescriptorRef descriptorRef = null;
               ReflectClass reflectClass;
               if (container instanceof ReflectClass) {
                  reflectClass = (ReflectClass)container;
               } else {
                  reflectClass = null;
               }

               // Only a ReflectClass container supplies a descriptor, taken from its lazily loaded
               // data; any other container passes null to the factory.
               if (reflectClass != null) {
                  descriptorRef = ((ClassData)reflectClass.data.getValue()).descriptor();
               }

               DescriptorRef empty = DescriptorRef.EMPTY;
               return DescriptorFactory.create(member.scope.module, descriptorRef, member, ClassLoaders.safeClassLoader(container.javaClass()));
            }
            case 13: {
               ParameterImpl parameter = (ParameterImpl)this.second;
               DescriptorRef descriptor = (DescriptorRef)this.first;
               TypeProto type = parameter.source.type;
               if (type == null) {
                  // Reached when the parameter's source has no type; throw null keeps the branch
                  // from continuing if the helper returns.
                  CoroutineLauncher.throwUninitialized("type");
                  throw null;
               }

               ClassLoader loader = ClassLoaders.safeClassLoader(parameter.callable.container().javaClass());
               DescriptorAction action = new DescriptorAction(29);
               action.first = parameter;
               VarHandle.storeStoreFence();
               // The nested action points at this parameter and is fenced before TypeConverter
               // receives it.
               return TypeConverter.convert(type, loader, descriptor, action, 4);
            }
            case 14: {
               LazyHolder holder = (LazyHolder)this.second;
               Wrapper wrapper = (Wrapper)this.first;
               Object value = holder.delegate.value;
               ((InnerType)wrapper.inner).getClass();
               // getClass on inner throws NullPointerException when inner is null; otherwise this
               // branch returns null.
               return null;
            }
            case 15: {
               MoreDevFragment fragment = (MoreDevFragment)this.second;
               DelegateRefs delegates = MoreDevFragment.DELEGATES;
               DevSettingsViewModel viewModel = fragment.getViewModel();
               CharacteristicModel item = (CharacteristicModel)this.first;
               StateList selected = viewModel.selectedItems;
               // The item is removed from the same list object that is then emitted, so collectors
               // receive the mutated list itself.
               selected.remove(item);
               viewModel.state.emit(selected);
               return unit;
            }
            case 16: {
               ((ValueTransform)this.second).invoke(((SelectionEvent)this.first).value);
               return unit;
            }
            case 17:
               ((CallbackRegistry)this.second).register((ValueTransform)this.first);
               return unit;
            default: {
               Resolver resolver = (Resolver)this.second;
               Proto proto = (Proto)this.first;
               PairBox context = (PairBox)resolver.context;
               // For any kind not listed above, the resolver's context pair supplies the
               // components (first) and the name table (second) used to deserialize the proto.
               return ((Components)context.first).deserializer.resolve(proto, (NameTable)context.second);
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; because it is declared to return RuntimeException, this
         // line reads to the compiler as a throw.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it was,
      // checked exceptions included.
      throw (T)thrown;
   }
}
