/*
 * Implements one single-argument function whose behaviour is chosen by caseId, with two untyped
 * slots, receiver and context, that each case casts to its own types. A caller constructs it with
 * a case number, fills receiver and context, then passes the argument to invoke. The cases cover
 * annotation target checks, resolution of nested and package classes through class loaders and
 * binary class data, key and D-pad handling, settings and state updates, snapshot creation, layout
 * constraints, copying type parameters and resuming suspended callers. Cases 1, 2, 6, 10, 11 and
 * the default return VoidResult.INSTANCE; the rest return a Boolean, a list, a snapshot or a
 * descriptor that may be null.
 */
package unnamed;

import timber.log.Timber;

import android.view.InputDevice;
import android.view.KeyEvent;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LambdaDispatch implements ValueTransform {
   /**
    * Fixed branch selector for invoke; 0 to 13 have their own case, and every other value runs the
    * default branch.
    */
   public final int caseId;
   /**
    * Per-case slot; each case casts it to a different type, so it must hold the type the chosen
    * caseId expects or invoke throws ClassCastException.
    */
   public Object context;
   /**
    * Second per-case slot under the same rule as context; in several cases it holds the object
    * whose state is read or the callback that is run.
    */
   public Object receiver;

   public LambdaDispatch(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object value) {
      // Stays null unless case 7 or 9 finds a class, so a miss in those cases returns null.
      Object result = null;
      // Starts true, so cases 0 and 13 report a match unless a branch clears it.
      boolean matched = true;
      switch(this.caseId) {
         // Decides whether an annotation applies: true at once for an applicable source annotation
         // or when the resolver works on type parameter bounds; otherwise true only when the
         // holder's descriptor has a resolvable classifier and the annotation's TARGET argument
         // lists "TYPE".
         case 0: {
            TypeQualifierResolver resolver = (TypeQualifierResolver) this.receiver;
            CallResult callResult = resolver.result;
            ItemHolder holder = (ItemHolder) this.context;
            DescriptorRef descriptor = holder.descriptor;
            AnnotationEntry annotation = (AnnotationEntry) value;
            if (annotation instanceof SourceAnnotationEntry) {
               Object components = callResult.components;
               if (((SourceAnnotationEntry) annotation).applicable || resolver.applicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                  return matched;
               }
            }
            // A null descriptor, an unresolved classifier, a missing TARGET argument or an empty
            // value list all fall through to false.
            if (descriptor != null) {
               DescriptorImpl impl = (DescriptorImpl) descriptor;
               SimpleName defaultName = DescriptorUtil.DEFAULT_NAME;
               ClassifierInfo classifier = impl.typeConstructor().declaration();
               if (classifier != null && DescriptorUtil.resolve(classifier) != null) {
                  Object components = callResult.components;
                  LinkedHashMap entries = AnnotationArgs.ENTRIES;
                  Object argument = AnnotationArgs.findArgument(annotation, KnownNames.TARGET);
                  if (argument != null) {
                     ArrayList list = AnnotationArgs.stringValues(argument, false);
                     if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        // Scans the TARGET strings up to the first "TYPE": for ["FIELD", "TYPE"]
                        // it stops on the second entry and returns true, and for ["FIELD"] it runs
                        // out and returns false.
                        do {
                           if (!iterator.hasNext()) {
                              return false;
                           }
                        } while (!Equality.areEqual((String) iterator.next(), "TYPE"));
                        Object componentsAgain = callResult.components;
                        return matched;
                     }
                  }
               }
            }
            matched = false;
            return matched;
         }
         // Records the chosen setting in state before the receiver callback runs with it.
         case 1: {
            BrushSettingType setting = (BrushSettingType) value;
            MutableValue2 state = (MutableValue2) this.context;
            SettingDescriptor defaults = BrushSettingDefaults.DEFAULT;
            state.setValue(setting);
            ((ValueTransform) this.receiver).invoke(setting);
            return VoidResult.INSTANCE;
         }
         // Finishes a charger provisioning call: the Outcome's exception, if any, picks the
         // branch, and the continuation resumes exactly once, with TRUE or FALSE.
         case 2: {
            Object outcome = ((Outcome) value).value;
            BrushSyncManager manager = (BrushSyncManager) this.receiver;
            ResultContinuation continuation = (ResultContinuation) this.context;
            Throwable error = Outcome.exceptionOf(outcome);
            if (error == null) {
               // On success the current charger, when one is known, is saved with the app context
               // before the caller resumes.
               Charger charger = (Charger) manager.chargerState.currentValue();
               if (charger != null) {
                  ChargerStore.save(manager.appContext, charger);
               }
               Timber.i("DeviceInteractor - provisionCharger success");
               continuation.resumeWith(Boolean.TRUE);
            } else {
               Timber.e(error, "DeviceInteractor - provisionCharger failure");
               continuation.resumeWith(Boolean.FALSE);
            }
            return VoidResult.INSTANCE;
         }
         // Runs the action when KeyEvents.typeOf gives 1 and the key is an activate key or maps to
         // SELECT.
         case 3: {
            KeyEvent event = ((KeyEventWrapper) value).event;
            MutableValue2 state = (MutableValue2) this.context;
            Action action = (Action) this.receiver;
            if (KeyEvents.typeOf(event) == 1 && (KeyChecks.isActivate(event) || KeyCodeValue.matches(KeyMapping.fromNative(event.getKeyCode()), KeyCodeValue.SELECT))) {
               action.invoke();
            }
            // State and result are FALSE even when the action ran, so the event is reported as not
            // consumed.
            Boolean consumed = Boolean.FALSE;
            state.setValue(consumed);
            return consumed;
         }
         // Builds a snapshot with a fresh id, passing receiver and context as its two callbacks.
         case 4: {
            LongSparseSet snapshot = (LongSparseSet) value;
            long id;
            // The lock stops concurrent calls from reading the same counter; the post-increment
            // hands out the old value, so with nextId 7 this id is 7 and nextId becomes 8.
            synchronized (SnapshotIds.LOCK) {
               id = SnapshotIds.nextId++;
            }
            ValueTransform first = (ValueTransform) this.receiver;
            ValueTransform second = (ValueTransform) this.context;
            return new ObservedSnapshot(id, snapshot, first, second);
         }
         case 5: {
            // Calls the receiver with the index and the element at that index in the context list;
            // an index outside the list makes List.get throw IndexOutOfBoundsException.
            int index = ((Number) value).intValue();
            return ((ComposeLambdaDispatcher2) this.receiver).invoke(index, ((List) this.context).get(index));
         }
         case 6: {
            // Removes the waiter while holding the cache's lock, so it does not overlap other code
            // that holds the same lock; ArrayList.remove drops only the first equal entry and does
            // nothing if there is none.
            ConfigCache cache = (ConfigCache) this.receiver;
            Object lock = cache.lock;
            AwaitBase waiter = (AwaitBase) this.context;
            synchronized (lock) {
               ((ArrayList) cache.waiters).remove(waiter);
            }
            return VoidResult.INSTANCE;
         }
         case 7: {
            // Looks up a class nested in owner by name, trying three sources in order: names in
            // the nested class set are loaded through the class loader, generated names come from
            // a candidate group, and names with a class proto become synthetic classes; a name in
            // none of them yields null.
            ClassDescriptorContext owner = (ClassDescriptorContext) this.receiver;
            CallResult callResult = (CallResult) this.context;
            SimpleName name = (SimpleName) value;
            LazyValue nestedNames = owner.nestedClassNames;
            ClassDescriptorNode descriptor = owner.descriptor;
            if (((Set) nestedNames.invoke()).contains(name)) {
               LoaderHolder loaderHolder = ((ResolverComponents) callResult.components).loaderHolder;
               QualifiedClassId ownerId = ClassIds.of(descriptor);
               QualifiedClassId childId = ownerId.child(name);
               ClassIdentifier packageId = childId.packageId;
               // Builds the binary class name: dots in the relative name become '$' and a non-root
               // package is put in front, so package a.b with Outer.Inner gives "a.b.Outer$Inner".
               String className = TextUtil.replace(childId.relativeName.path.text, '.', '$');
               if (!packageId.path.isRoot()) {
                  className = packageId.path.text + "." + className;
               }
               ClassLoader loader = (ClassLoader) loaderHolder.loader;
               Class loadedClass = null;
               try {
                  // Passing false loads the class without running its static initializers; a
                  // missing class leaves loadedClass null and the result null.
                  loadedClass = Class.forName(className, false, loader);
               } catch (ClassNotFoundException e) {
                  // stays null when the class is absent
               }
               LoadedJavaClass javaClass;
               if (loadedClass != null) {
                  javaClass = new LoadedJavaClass();
                  javaClass.type = loadedClass;
               } else {
                  javaClass = null;
               }
               if (javaClass != null) {
                  result = new JavaClassDescriptor(callResult, descriptor, javaClass, null);
               }
            } else if (((Set) owner.generatedNames.invoke()).contains(name)) {
               GeneratedGroup group = CollectionUtil.emptyGroup();
               ModuleRef module = (ModuleRef) ((ResolverComponents) callResult.components).module;
               SizedList candidates = CollectionUtil.materialize(group);
               // No candidates leaves the result null, exactly one is returned, and two or more go
               // to Failures.report with a message about duplicate generated names.
               int count = candidates.size();
               if (count != 0) {
                  if (count == 1) {
                     result = (ClassDescriptorNode) CollectionOps.single(candidates);
                  } else {
                     Failures.report(candidates, "Multiple classes with same name are generated: ");
                  }
               }
            } else {
               ClassProto proto = (ClassProto) ((Map) owner.protosByName.invoke()).get(name);
               if (proto != null) {
                  Storage storage = ((ResolverComponents) callResult.components).storage;
                  ClassScopeLambda scopeLambda = new ClassScopeLambda(2);
                  scopeLambda.owner = owner;
                  // Orders the write of owner before the lambda is handed to LazyValue, so another
                  // thread cannot see the lambda without its owner.
                  VarHandle.storeStoreFence();
                  LazyValue lazyNames = new LazyValue(storage, scopeLambda);
                  // The synthetic class gets annotations resolved from the proto and takes the
                  // proto as its source element.
                  result = SyntheticClasses.create(storage, owner.descriptor, name, lazyNames, Annotations2.resolve(callResult, proto), SourceElements.of(proto));
               }
            }
            return result;
         }
         // Returns just the receiver element when its name matches; otherwise returns the owner's
         // declared members for the name followed by its synthetic members.
         case 8: {
            NamedElement element = (NamedSource) this.receiver;
            ClassDescriptorContext owner = (ClassDescriptorContext) this.context;
            SimpleName name = (SimpleName) value;
            return Equality.areEqual(element.getName(), name) ? (Collection) CollectionUtil.listOfOne(element) : CollectionOps.plus(owner.declaredMembers(name), owner.syntheticMembers(name));
         }
         // Resolves a class request in the finder's package scope. The binary class comes from the
         // request's Java class, loaded by its qualified name, when one is given, and otherwise
         // from the class finder by package and requested name. A top-level binary class of kind
         // CLASS is deserialized into a descriptor; when that yields nothing, a Java class sitting
         // directly in this package is used instead.
         case 9: {
            ClassFinder finder = (ClassFinder) this.receiver;
            CallResult callResult = (CallResult) this.context;
            ClassRequest request = (ClassRequest) value;
            PackageScope packageScope = finder.packageScope;
            ClassIdentifier packageId = packageScope.packageId;
            SimpleName requestedName = request.name;
            // The package plus the requested name, used by the finder lookup and by the fallback
            // load below.
            QualifiedClassId classId = new QualifiedClassId(packageId, requestedName);
            LoadedJavaClass javaClass = request.javaClass;
            ResolverComponents components = (ResolverComponents) callResult.components;
            ValueHolder lookup;
            if (javaClass != null) {
               BinaryClassFinder classFinder = components.classFinder;
               finder.config();
               ClassIdentifier javaClassId = javaClass.classId();
               if (javaClassId != null) {
                  String qualifiedName = javaClassId.path.text;
                  if (qualifiedName != null) {
                     ClassLoader loader = classFinder.loader;
                     Class loadedClass = null;
                     try {
                        loadedClass = Class.forName(qualifiedName, false, loader);
                     } catch (ClassNotFoundException e) {
                        // stays null when the class is absent
                     }
                     if (loadedClass != null) {
                        // Wraps the binary class so both lookup paths leave either a holder or
                        // null in lookup.
                        BinaryClass binaryClass = BinaryClassReader.read(loadedClass);
                        if (binaryClass != null) {
                           lookup = new ValueHolder(29);
                           lookup.value = binaryClass;
                           VarHandle.storeStoreFence();
                        } else {
                           lookup = null;
                        }
                     } else {
                        lookup = null;
                     }
                  } else {
                     lookup = null;
                  }
               } else {
                  lookup = null;
               }
            } else {
               lookup = components.classFinder.find(classId, finder.config());
            }
            BinaryClass binaryClass;
            if (lookup != null) {
               binaryClass = (BinaryClass) lookup.value;
            } else {
               binaryClass = null;
            }
            QualifiedClassId binaryId;
            if (binaryClass != null) {
               binaryId = ClassIdFactory.of(binaryClass.type);
            } else {
               binaryId = null;
            }
            // A nested or local binary class skips every later step and the request returns null;
            // a top-level one, or no binary class at all, continues.
            if (binaryId == null || !binaryId.isNestedClass() && !binaryId.isLocal) {
               LookupOutcome outcome = LookupMissing.INSTANCE;
               if (binaryClass != null) {
                  // A binary class of any other kind becomes LookupSkipped and returns null; a
                  // CLASS whose data or cached descriptor is missing stays LookupMissing.
                  if (binaryClass.header.kind == BinaryKind.CLASS) {
                     Deserializer deserializer = ((ResolverComponents) finder.context.components).deserializer;
                     ClassData classData = deserializer.readClassData(binaryClass);
                     ClassDescriptorNode descriptor;
                     if (classData == null) {
                        descriptor = null;
                     } else {
                        descriptor = deserializer.settings().classCache.lookup(ClassIdFactory.of(binaryClass.type), classData);
                     }
                     if (descriptor != null) {
                        LookupFound found = new LookupFound();
                        outcome = found;
                        found.descriptor = descriptor;
                        VarHandle.storeStoreFence();
                     }
                  } else {
                     outcome = LookupSkipped.INSTANCE;
                  }
               }
               if (outcome instanceof LookupFound) {
                  result = ((LookupFound) outcome).descriptor;
               } else if (!(outcome instanceof LookupSkipped)) {
                  if (outcome instanceof LookupMissing) {
                     // Without a Java class from the request, one is loaded by name here, the same
                     // way as in case 7, so the package check below has something to test.
                     if (javaClass == null) {
                        LoaderHolder loaderHolder = components.loaderHolder;
                        ClassIdentifier idPackage = classId.packageId;
                        String className = TextUtil.replace(classId.relativeName.path.text, '.', '$');
                        if (!idPackage.path.isRoot()) {
                           className = idPackage.path.text + "." + className;
                        }
                        ClassLoader loader = (ClassLoader) loaderHolder.loader;
                        Class loadedClass = null;
                        try {
                           loadedClass = Class.forName(className, false, loader);
                        } catch (ClassNotFoundException e) {
                           // stays null when the class is absent
                        }
                        if (loadedClass != null) {
                           javaClass = new LoadedJavaClass();
                           javaClass.type = loadedClass;
                        } else {
                           javaClass = null;
                        }
                     }
                     if (SourceKind.BINARY == null) {
                        StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                              .append(javaClass).append("\nClassId: ").append(classId)
                              .append("\nfindKotlinClass(JavaClass) = ");
                        BinaryClassFinder classFinder = components.classFinder;
                        ResolutionConfig config = finder.config();
                        ClassIdentifier javaClassId = javaClass.classId();
                        ValueHolder retryLookup;
                        if (javaClassId != null) {
                           String qualifiedName = javaClassId.path.text;
                           if (qualifiedName != null) {
                              ClassLoader loader = classFinder.loader;
                              Class loadedClass = null;
                              try {
                                 loadedClass = Class.forName(qualifiedName, false, loader);
                              } catch (ClassNotFoundException e) {
                                 // stays null when the class is absent
                              }
                              if (loadedClass != null) {
                                 BinaryClass retried = BinaryClassReader.read(loadedClass);
                                 if (retried != null) {
                                    retryLookup = new ValueHolder(29);
                                    retryLookup.value = retried;
                                    VarHandle.storeStoreFence();
                                 } else {
                                    retryLookup = null;
                                 }
                              } else {
                                 retryLookup = null;
                              }
                           } else {
                              retryLookup = null;
                           }
                        } else {
                           retryLookup = null;
                        }
                        String message = builder.append(retryLookup != null ? (BinaryClass) retryLookup.value : result)
                              .append("\nfindKotlinClass(ClassId) = ").append(KotlinClassLookup.find(components.classFinder, classId, finder.config()))
                              .append('\n').toString();
                        throw new IllegalStateException(message);
                     }
                     ClassIdentifier javaClassId;
                     if (javaClass != null) {
                        javaClassId = javaClass.classId();
                     } else {
                        javaClassId = null;
                     }
                     // The Java class is accepted only when its id is not root and its parent is
                     // this scope's package; a class from another package gives null.
                     if (javaClassId != null && !javaClassId.path.isRoot() && javaClassId.parentId().equals(packageScope.packageId)) {
                        result = new JavaClassDescriptor(callResult, packageScope, javaClass, null);
                     }
                  } else {
                     // Any other outcome type ends in ExhaustiveCheck.fail.
                     ExhaustiveCheck.fail();
                  }
               }
            }
            return result;
         }
         // Stores the new flag in the receiver state first, then passes it to the settings
         // holder's onChange callback.
         case 10: {
            Boolean enabled = (Boolean) value;
            ((MutableValue2) this.receiver).setValue(enabled);
            ((SettingsHolder) this.context).onChange.invoke(enabled);
            return VoidResult.INSTANCE;
         }
         // Top is set 24 from the parent's primary edge and start 16 from the parent's start edge;
         // the bottom link depends on the receiver's text.
         case 11: {
            LayoutConstraints scope = (LayoutConstraints) value;
            EdgeLink top = scope.topLink;
            ConstraintSetData parent = scope.parent;
            EdgeLink.linkTo(top, parent.primaryEdge, 24.0F, 4);
            int length = ((TrackEntry) this.receiver).text.length();
            EdgeLink bottom = scope.bottomLink;
            // Non-empty text puts the bottom 4 from the context's primary edge; empty text puts it
            // 24 from the parent's secondary edge.
            if (length > 0) {
               EdgeAnchor edge = ((ConstraintSetData) this.context).primaryEdge;
               DimenValue innerDimen = Dimens.DEFAULT;
               EdgeLink.linkTo(bottom, edge, 4.0F, 4);
            } else {
               EdgeLink.linkTo(bottom, parent.secondaryEdge, 24.0F, 4);
            }
            SideLink start = scope.startLink;
            SideAnchor startEdge = parent.startEdge;
            DimenValue outerDimen = Dimens.DEFAULT;
            SideLink.linkTo(start, startEdge, 16.0F, 4);
            return VoidResult.INSTANCE;
         }
         // Copies the class's type parameters onto owner, keeping each name and giving each the
         // default bound as its only bound; variance is OUT only when classId equals one of the
         // two OUT_PROJECTED names, and INVARIANT otherwise.
         case 12: {
            ClassKey classKey = (ClassKey) this.receiver;
            ClassIdentifier classId = (ClassIdentifier) this.context;
            StateHolder owner = (StateHolder) value;
            Iterable typeParameters = (Iterable) classKey.getTypeParameters();
            int capacity = Iterables2.sizeOrDefault(typeParameters, 10);
            ArrayList list = new ArrayList<>(capacity);
            for (TypeParam param : (Iterable<TypeParam>) typeParameters) {
               String paramName = param.name;
               ParamVariance variance = !Equality.areEqual(classId, KnownNames.OUT_PROJECTED_PRIMARY) && !Equality.areEqual(classId, KnownNames.OUT_PROJECTED_SECONDARY) ? ParamVariance.INVARIANT : ParamVariance.OUT;
               TypeParam copy = new TypeParam(owner, paramName, variance);
               copy.bounds = CollectionUtil.listOfOne(BuiltinTypes.DEFAULT_BOUND);
               list.add(copy);
            }
            return list;
         }
         // Turns D-pad keys into focus moves or a click; the returned flag tells the caller
         // whether the event was handled.
         case 13: {
            KeyEvent event = ((KeyEventWrapper) value).event;
            SlotHelper focus = (SlotHelper) this.receiver;
            InputDevice device = event.getDevice();
            // 513: D-pad source; 257: keyboard source; 19-23: D-pad up, down, left, right, center
            if (device != null && device.supportsSource(513)
                  && (!device.isVirtual() && (KeyEvents.typeOf(event) == 2 && event.getSource() != 257))) {
               // Keys 19 to 22 return whatever the focus move reports; key 23 activates the click
               // target if one is set and returns true even when none is set; any other key
               // returns false.
               if (KeyMatch.matches(19, event)) {
                  matched = ((FocusController) focus).move(5);
               } else if (KeyMatch.matches(20, event)) {
                  matched = ((FocusController) focus).move(6);
               } else if (KeyMatch.matches(21, event)) {
                  matched = ((FocusController) focus).move(3);
               } else if (KeyMatch.matches(22, event)) {
                  matched = ((FocusController) focus).move(4);
               } else if (KeyMatch.matches(23, event)) {
                  Activatable clickTarget = ((ScreenState) this.context).clickTarget;
                  if (clickTarget != null) {
                     ((ActivationImpl) clickTarget).activate();
                  }
               } else {
                  matched = false;
               }
            } else {
               // Events from a missing, virtual or non-D-pad device, from the keyboard source, or
               // where KeyEvents.typeOf is not 2, return false.
               matched = false;
            }
            return matched;
         }
         // Any caseId outside 0 to 13 lands here: the waiting receiver resumes with the BLE event,
         // then the reader's connection listener, if set, is told the state is GATT_CONNECTED.
         default: {
            BleEvent event = (BleEvent) value;
            ((AwaitBase) this.receiver).resumeWith(event);
            ConnectionListener listener = ((BrushMetadataReader) this.context).connectionListener;
            if (listener != null) {
               listener.onStateChanged(ConnectionState.GATT_CONNECTED);
            }
            return VoidResult.INSTANCE;
         }
      }
   }
}
