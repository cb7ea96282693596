/*
 * Bundles many unrelated roles into one class. Each constructor stores an integer kind and an
 * untyped target, and each method casts target to the one type it works on, so a delegate only
 * serves the methods that match how it was built. The roles are JSON conversion through a
 * JsonEngine, Android view callbacks (window insets, bottom navigation, swipe dismissal, app bar
 * layout), a growable list, big-endian reads from a ByteBuffer, and supertype mapping. The largest
 * part works out nullability and mutability qualifiers for Java members. enhanceMembers calls
 * enhanceDescriptor for the receiver, each parameter and the return type; enhanceDescriptor calls
 * enhanceType, which passes its per-position qualifiers to enhanceUnwrappedType, and that recurses
 * through type arguments with enhanceArguments.
 */
package app.dispatch

import accessibility.ViewCommand
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import annotationmodel.Annotatable
import annotationmodel.AnnotatedElement
import annotationmodel.AnnotationSet
import annotationmodel.CombinedAnnotations
import builtinmapping.BuiltInsMapper
import builtinmapping.CollectionMapping
import builtinsaccess.BuiltInsAccess
import callbacks.ResultCallback
import com.talreren.core.json.DysFieldNamingPolicy
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.navigation.NavigationBarView
import common.CommonChecks
import contentinfo.ContentInfoApi25
import conversions.ClassConversions
import descriptorimpl.ValueParamImpl
import descriptorimpl.VariableImpl
import descriptors.CallableDecl
import descriptors.ClassDecl
import descriptors.ClassifierDecl
import descriptors.FunctionDecl
import descriptors.MemberDecl
import descriptors.MemberKind
import descriptors.PropertyDecl
import descriptors.TypeParamDecl
import descriptors.ValueParamDecl
import descriptorutil.DescriptorNames
import enhanceresult.EnhancementResult
import enhancement.EnhancementMarks
import enhancement.EnhancementScope
import enhancement.FunctionTypeCheck
import enhancement.IndexedType
import enhancement.Mutability
import enhancement.NotNullWrapper
import enhancement.Nullability
import enhancement.NullabilityMark
import enhancement.PredefinedQualifiers
import enhancement.PredefinedSignature
import enhancement.PredefinedSignatures
import enhancement.Qualifiers
import enhancement.ReceiverTypeOf
import enhancement.ReturnTypeOf
import enhancement.TypePosition
import errortypes.ErrorTypes
import failures.UnmatchedBranchException
import fqnames.QualifiedName
import functions.Mapping
import graph.NeighborSource
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import javaannotations.ApplicabilityKind
import javaannotations.MutabilityAnnotations
import javaannotations.NullnessNames
import javaannotations.OriginalDescriptor
import javaannotations.QualifierResolverBase
import javaannotations.ReportLevel
import javaannotations.ScopedQualifier
import javadescriptors.JavaMember
import javadescriptors.JavaMethod
import javadescriptors.JavaProperty
import javamodel.JavaAnnotation
import javaresolve.ResolveContext
import jsonbridge.JsonConverter
import com.google.gson.FieldNamingPolicy
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import jsonengine.JsonEngine
import jsonengine.JsonEngineBuilder
import jsonengine.JsonTokenReader
import jsonengine.TreeJsonReader
import jsonengine.TreeJsonWriter
import jsonparse.TreeParser
import kotlinsupport.ClassRefs
import kotlinsupport.ResultLogger
import kotlinsupport.TypeUtils
import lazyjava.LazyAnnotation
import lazyjava.LazyJavaClass
import listops.EmptyItems
import listops.ListOps
import navigation.ActivityTarget
import navigation.NavOptionSet
import navigation.TaggedFunction
import navlookup.NavLookup
import navui.NavSelectionListener
import objects.Equality
import profile.DiagnosticsListener
import rawtypes.RawRangeType
import reflectutil.BoxedTypes
import shared.SharedOps
import sizes.CollectionSizes
import statestore.StateHolder
import textsupport.TextViewHelper
import typecheck.TypeEqualityImpl
import typemodel.TypeMarker
import typemodel.VarianceDirection
import types.ArgumentEntry
import types.PlainType
import types.RangeType
import types.ResolvedType
import types.TypeArgument
import types.TypeChecks
import types.TypeHead
import types.TypeNode
import typesystem.TypeSystemOps

/**
 * A method called on a delegate built for another role fails when it casts target, or when target
 * is null. Only toString reads kind; every other method depends only on the runtime type of
 * target.
 */
class TaggedDelegate : DiagnosticsListener, androidx.recyclerview.widget.a1_2, JsonConverter, InsetsListener, ViewCommand,
    com.google.android.material.internal.o_2, ResultCallback, androidx.appcompat.view.menu.m_2, NeighborSource {
    /**
     * Set by every constructor. The constructors use 1, 3, 6, 7, 13, 14, 18, 23, 26, 28 and 29,
     * plus whatever the (kind, target) and (view, kind) constructors are given. toString treats 24
     * as meaning target is a Field.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object that each method casts to its own type. The swipe constructor leaves it null. The
     * field is a public var, so it can be replaced after construction, and that changes which
     * methods work.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 26 with an empty ArrayList, the target that addItem, addAll2, size2 and toArray2 cast
     * to. A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
     */
    constructor(initialCapacity: Int) : super() {
        this.kind = 26
        this.target = java.util.ArrayList<Any?>(initialCapacity)
    }

    /**
     * Stores both values as given, with no check that kind matches target's type. Targets that no
     * dedicated constructor stores (NavigationBarView, AppBarLayout, ProfileInstallReceiver,
     * BuiltInsMapper, Field, SwipeDismissBehavior) can only reach the delegate through this
     * constructor.
     */
    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : super() {
        this.kind = 3
        // Below API 25 the three values go to androidx.appcompat.app.c_2 with an extra 13 instead
        // of ContentInfoApi25.
        this.target = if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(
            uri,
            description,
            linkUri
        ) else androidx.appcompat.app.c_2(uri, description, linkUri, 13)
    }

    constructor(view: View, kind: Int) : super() {
        this.kind = kind
        // Only kind 12 stores the view's overlay. Every other kind stores an insets controller for
        // the view: the modern one from API 30 and the legacy one below it.
        if (kind != 12) {
            this.target = if (Build.VERSION.SDK_INT >= 30) ModernInsetsController(view) else LegacyInsetsController(view)
        } else {
            this.target = view.overlay
        }
    }

    /**
     * Kind 1. It always takes the modern wrapper because a WindowInsetsController instance exists
     * only on API 30 and later.
     */
    constructor(controller: WindowInsetsController) : super() {
        this.kind = 1
        this.target = ModernInsetsController(controller)
    }

    constructor(view: TextView) : super() {
        this.kind = 7
        SharedOps.requireNonNull(view, "textView cannot be null")
        this.target = TextViewHelper(view)
    }

    /**
     * The owner argument is never read; kind 28 always gets the shared TypeSystemOps.DEFAULT.
     */
    constructor(owner: androidx.activity.h_2?) : super() {
        val ops = TypeSystemOps.DEFAULT
        this.kind = 28
        this.target = ops
    }

    /**
     * The defaults argument is never read. The engine is built with serializeNulls on, and it is
     * what the JSON methods cast target to.
     */
    constructor(defaults: JsonDefaults?) : super() {
        this.kind = 13
        val builder = JsonEngineBuilder()
        builder.serializeNulls = true
        this.target = builder.build()
    }

    constructor(inner: TaggedDelegate?) : super() {
        this.kind = 29
        this.target = inner
    }

    /**
     * Enum.valueOf throws IllegalArgumentException if FieldNamingPolicy has no constant with the same
     * name.
     */
    constructor(policy: DysFieldNamingPolicy) : super() {
        // Builds the same kind-13 engine as the JsonDefaults constructor, with its naming policy
        // looked up by the constant name of policy.
        this.kind = 13
        val builder = JsonEngineBuilder()
        builder.namingPolicy = java.lang.Enum.valueOf(FieldNamingPolicy::class.java, policy.name)
        builder.serializeNulls = true
        this.target = builder.build()
    }

    /**
     * Kind 23 sets the behavior's fields f and g_3 to 0.1 and 0.6, each clamped to [0, 1] so they
     * stay as given, and sets d to 0. The behavior itself is not kept, so target stays null.
     */
    constructor(behavior: SwipeDismissBehavior<*>) : super() {
        this.kind = 23
        behavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.g_3 = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.d = 0
    }

    /**
     * Kind 18 with the group as target, through the generic constructor.
     */
    constructor(group: MaterialButtonToggleGroup) : this(18, group)

    /**
     * Kind 6. The byte order is set on the buffer object itself, so every holder of this buffer
     * now reads big-endian. readUnsignedInt relies on that order.
     */
    constructor(buffer: ByteBuffer) : super() {
        this.kind = 6
        this.target = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Kind 14, storing the holder as given, including null.
     */
    constructor(store: StateHolder?) : super() {
        this.kind = 14
        this.target = store
    }


    /**
     * Grows the caller's padding object by the system insets and applies it to the view, then
     * returns the insets unchanged so later handlers still see them. Values are added with +=, so
     * the caller decides what the padding starts from.
     */
    override fun a(view: View, insets: WindowInsetsWrapper, padding: com.google.android.material.internal.p_2): WindowInsetsWrapper {
        // The bottom inset is added whatever the layout direction.
        padding.d += insets.insetBottom()
        val isRtl = ViewLayout.getLayoutDirection(view) == 1
        // Example: left 10 and right 24 in a left-to-right layout give a += 10 and c += 24; in a
        // right-to-left layout they give a += 24 and c += 10.
        val left = insets.insetLeft()
        val right = insets.insetRight()

        // start and end swap sides for right-to-left layouts
        padding.a += if (isRtl) right else left
        padding.c += if (isRtl) left else right

        ViewLayout.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d)
        return insets
    }


    /**
     * Parses json into a tree, sets fieldName to the serialized object, and writes the whole tree
     * back out. Adding field "b" with value 2 to {"a":1} gives an object with both members.
     */
    override fun addMemberToJson(`object`: Any?, fieldName: String, json: String): String {
        val trimmed = json
        val element: JsonElement = try {
            val reader = JsonTokenReader(StringReader(trimmed))
            val parsed = TreeParser.parse(reader)
            // After a non-null parse, peek must return 10, otherwise extra content follows the
            // value and the call is rejected. A top-level null skips this check.
            if (parsed !is JsonNull && reader.peek() != 10) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            parsed
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonSyntaxException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }

        if (element is JsonObject) {
            val currentObject: JsonObject = element
            val gson: JsonEngine = this.target as JsonEngine
            val currentNullElement: JsonElement = JsonNull.INSTANCE
            // A null object is stored as JsonNull. Otherwise it is serialized using its runtime
            // class, so fields that exist only on a subclass are included.
            val propertyJsonElement: JsonElement? = if (`object` == null) {
                currentNullElement
            } else {
                val treeWriter = TreeJsonWriter()
                gson.serialize(`object`, `object`.javaClass, treeWriter)
                val stack = treeWriter.stack
                // Once serialize returns, the tree writer's stack must be empty, meaning exactly
                // one complete element was produced.
                if (!stack.isEmpty()) {
                    throw IllegalStateException("Expected one JSON element but was $stack")
                }
                treeWriter.product
            }

            val jsonElement = propertyJsonElement ?: currentNullElement
            // Map put, so an existing member with the same name is replaced, not duplicated.
            currentObject.members.put(fieldName, jsonElement)

            val resultStringWriter = StringWriter()
            try {
                val jsonWriter = gson.newWriter(resultStringWriter)
                gson.writeTree(currentObject, jsonWriter)
            } catch (e: IOException) {
                throw JsonSyntaxException(e)
            }
            return resultStringWriter.toString()
        } else {
            // A top-level array, primitive or null is rejected here, after parsing succeeds.
            throw IllegalStateException("Not a JSON Object: $element")
        }
    }


    /**
     * Runs when a bottom-navigation item is chosen and navigates to the destination with the
     * item's id. It returns true only when a selection listener exists and navigation did not end
     * on that item; with no listener it returns false.
     */
    override fun b(menu: androidx.appcompat.view.menu.o_2?, item: MenuItem): Boolean {
        val navigationBarView = this.target as NavigationBarView

        val listener = navigationBarView.I

        var result = false
        if (listener != null) {
            val selectionListener = listener as NavSelectionListener
            val controller = selectionListener.controller
            // Both !! throw NullPointerException if there is no current destination or it has no
            // parent.
            val current = controller.currentDestination()!!
            val parent = current.parent!!
            // The item id is looked up from the current destination's parent. Activity
            // destinations get the anim resources; all others keep the animator resources.
            val isActivity = parent.findNode(item.itemId, true) is ActivityTarget

            var enterAnim = R.animator.nav_default_enter_anim
            var exitAnim = R.animator.nav_default_exit_anim
            var popEnterAnim = R.animator.nav_default_pop_enter_anim
            var popExitAnim = R.animator.nav_default_pop_exit_anim

            if (isActivity) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            }

            var saveState = false
            // When the order bits masked by 196608 are all zero, navigation pops up to the graph's
            // start destination with saveState on; otherwise popUpTo stays -1.
            val shouldPopUpTo = (item.order and 196608) == 0
            var popUpTo = -1

            if (shouldPopUpTo) {
                saveState = true
                val graph = controller.graph()
                popUpTo = NavLookup.startDestination(graph).id
            }

            val options = NavOptionSet(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
            var navigated = false

            try {
                // Success means the destination current after navigate matches the item id. A null
                // current destination leaves navigated false.
                controller.navigate(item.itemId, null, options)
                val currentDest = controller.currentDestination()
                if (currentDest != null) {
                    navigated = CommonChecks.matchesDestination(currentDest, item.itemId)
                }
            } catch (e: IllegalArgumentException) {
                val itemName = NavLookup.displayName(controller.context, item.itemId)
                val destination = controller.currentDestination()
                val stringBuilder = StringBuilder()
                stringBuilder.append("Ignoring onNavDestinationSelected for MenuItem ")
                stringBuilder.append(itemName)
                stringBuilder.append(" as it cannot be found from the current destination ")
                stringBuilder.append(destination)
                val message = stringBuilder.toString()

                Log.i("NavigationUI", message, e)
                navigated = false
            }
            result = !navigated
        }
        return result
    }


    /**
     * Target must be a SwipeDismissBehavior. It acts only when the behavior's s accepts the view.
     * It then moves the view one full width sideways, makes it transparent, notifies the listener
     * if any, and returns true.
     */
    override fun dismissView(view: View): Boolean {
        val swipeBehavior = this.target as SwipeDismissBehavior<*>
        val canSwipe = swipeBehavior.s(view)
        if (canSwipe) {
            val isRtl = ViewLayout.getLayoutDirection(view) == 1
            val direction = swipeBehavior.d
            // The view goes left when d is 0 in a right-to-left layout or d is 1 in a
            // left-to-right one, otherwise right. For a width of 300, going left offsets the view
            // by -300.
            val swipeLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl)
            val width = view.width
            val targetX = if (swipeLeft) -width else width
            ViewSupport.offsetHorizontally(view, targetX)
            view.alpha = 0.0f
            // With no listener the view is still moved and hidden, and true is still returned.
            swipeBehavior.listener?.onDismiss(view)
            return true
        }
        return false
    }


    /**
     * Only writes a debug log line; nothing else changes.
     */
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    /**
     * Keeps the insets on the AppBarLayout only when it fits system windows, and null otherwise.
     * The insets are always returned unconsumed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val abl = this.target as AppBarLayout
        var windowInsets: WindowInsetsWrapper? = null
        if (ViewFits.fitsSystemWindows(abl)) {
            windowInsets = insets
        }
        // When the stored value equals the new one, drawing flags and layout are left alone, so
        // repeated identical insets cost no relayout.
        val isUnchanged = Equality.equal(abl.K, windowInsets)
        if (!isUnchanged) {
            abl.K = windowInsets
            // Drawing stays enabled only when c0 is set and topInset is positive.
            val drawsForeground = abl.c0 != null && abl.topInset > 0
            abl.setWillNotDraw(!drawsForeground)
            abl.requestLayout()
        }
        return insets
    }


    /**
     * The result is logged first, then stored as the receiver's result code. Target must be a
     * ProfileInstallReceiver, or the cast fails after the log is written.
     */
    override fun reportResult(result: Int, `object`: Any?) {
        ResultLogger.LOGGING.onResult(result, `object`)
        (this.target as ProfileInstallReceiver).setResultCode(result)
    }


    /**
     * Deserializes json as classOfT through the kind-13 engine. Null json gives null without
     * reading anything.
     */
    override fun fromJson(json: String?, classOfT: java.lang.Class<*>?): Any? {
        val gsonInstance = this.target as JsonEngine
        val remainingJson = json

        val result: Any? = if (remainingJson == null) {
            null
        } else {
            val jsonReader = JsonTokenReader(StringReader(remainingJson))
            // Lenient parsing is off, so the text must be standard JSON.
            jsonReader.lenient = false

            val deserializedObject: Any? = gsonInstance.read(jsonReader, classOfT)
            // Content after the value is rejected only when the value read is non-null. A value
            // that reads as null is not checked for extra text.
            if (deserializedObject != null) {
                try {
                    val tokenType = jsonReader.peek()
                    if (tokenType != 10) {
                        throw JsonSyntaxException("JSON document was not fully consumed.")
                    }
                } catch (e: MalformedJsonException) {
                    throw JsonSyntaxException(e)
                } catch (e: IOException) {
                    throw JsonSyntaxException(e)
                }
            }
            deserializedObject
        }

        // The result is cast through the class that BoxedTypes.wrap returns for classOfT, so a
        // result of another type throws ClassCastException here.
        val castClazz = BoxedTypes.wrap(classOfT)
        return castClazz.cast(result)
    }


    /**
     * Parses json into a tree that must be an object and deserializes only the member named
     * fieldName as classOfT. A missing member gives null. The member's content gets no check for
     * extra text.
     */
    override fun fromJsonMember(json: String?, fieldName: String?, classOfT: java.lang.Class<*>?): Any? {
        val jsonElement: JsonElement = try {
            val reader = JsonTokenReader(StringReader(json))
            val parsed = TreeParser.parse(reader)
            if (parsed !is JsonNull && reader.peek() != 10) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            parsed
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonSyntaxException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
        if (jsonElement !is JsonObject) {
            throw IllegalStateException("Not a JSON Object: $jsonElement")
        }
        val currentObject: JsonObject = jsonElement

        val gson = this.target as JsonEngine
        val propertyJsonElement = currentObject.members.get(fieldName) as JsonElement?
        val resultObject = if (propertyJsonElement == null) null else gson.read(TreeJsonReader(propertyJsonElement), classOfT)
        val castClazz = BoxedTypes.wrap(classOfT)
        return castClazz.cast(resultObject)
    }


    /**
     * Empty on purpose; this callback does nothing.
     */
    override fun g(menu: androidx.appcompat.view.menu.o_2?) {
    }

    /**
     * Appends o, including null, to the kind-26 list.
     */
    fun addItem(o: Any?) {
        (this.target as java.util.ArrayList<Any?>).add(o)
    }

    /**
     * Adds the elements of an array, Collection, Iterable or Iterator in order; null adds nothing.
     * Collection is checked before Iterable, so collections are added in one call.
     */
    fun addAll2(spread: Any?) {
        if (spread == null) {
            return
        }

        val list = this.target as java.util.ArrayList<Any?>

        if (spread is Array<*>) {
            val arraySpread = spread as Array<out Any?>
            // An empty array is skipped. Otherwise capacity is reserved once before the bulk add.
            if (arraySpread.size != 0) {
                list.ensureCapacity(list.size + arraySpread.size)
                Collections.addAll(list, *arraySpread)
            }
        } else if (spread is Collection<*>) {
            list.addAll(spread as Collection<Any?>)
        } else if (spread is Iterable<*>) {
            val iterable = spread as Iterable<Any?>
            for (item in iterable) {
                list.add(item)
            }
        } else if (spread is Iterator<*>) {
            val iterator = spread as Iterator<Any?>
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
        } else {
            // Anything else throws, including primitive arrays such as IntArray, because they are
            // not Array<*>.
            throw UnsupportedOperationException("Don't know how to spread " + (spread as Any).javaClass.toString())
        }
    }


    /**
     * Works out Qualifiers for each position of type from its annotations, the scope's defaults
     * and the matching positions of the overridden types, then rewrites type with them. It returns
     * null when nothing changes. dropNullability removes every computed nullability.
     */
    fun enhanceType(
        parts: EnhancementScope,
        type: TypeNode,
        overridden: List<*>,
        predefined: PredefinedQualifiers?,
        dropNullability: Boolean,
    ): TypeNode? {
        // Target must be another TaggedDelegate, such as one built with kind 29. Only the final
        // rewrite runs on it.
        val delegate = target as TaggedDelegate
        // flatten turns a type into per-position entries with the type itself at index 0. The
        // overridden types are flattened the same way so that equal indexes line up.
        val indexed = parts.flatten(type)
        val overriddenIndexed = ArrayList<Any?>(CollectionSizes.sizeOrDefault(overridden))
        val iterator = overridden.iterator()
        while (iterator.hasNext()) {
            overriddenIndexed.add(parts.flatten(iterator.next() as TypeMarker))
        }
        val context = parts.context
        val covariant = parts.isCovariant
        // when an overridden type differs from this one, only the head position is enhanced
        var onlyHead = false
        if (covariant) {
            for (other in overridden) {
                val equality = context.components.typeChecker
                if (!(equality as TypeEqualityImpl).equalTypes(type, other as TypeNode)) {
                    onlyHead = true
                    break
                }
            }
        }
        // With onlyHead set, only index 0 gets qualifiers and nested positions are left out of the
        // computed array.
        val count = if (onlyHead) 1 else indexed.size
        val computed = arrayOfNulls<Qualifiers>(count)
        for (index in 0 until count) {
            val entry = indexed.get(index) as IndexedType
            val entryType = entry.type
            val ops = TypeSystemOps.CLASSIC
            val container = parts.typeContainer
            val parameter = entry.parameter
            val own: Qualifiers = run own@{
                // A position with no type whose declaring parameter has IN variance gets
                // Qualifiers.NONE without reading any annotations. A parameter that is not a
                // TypeParamDecl throws IllegalArgumentException.
                if (entryType == null) {
                    val direction: VarianceDirection? = if (parameter != null) {
                        if (parameter !is TypeParamDecl) {
                            val message = "ClassicTypeSystemContext couldn't handle: " + parameter + ", " +
                                ClassRefs.forClass(parameter.javaClass)
                            throw IllegalArgumentException(message)
                        }
                        TypeUtils.toVariance(parameter.variance())
                    } else {
                        null
                    }
                    if (direction == VarianceDirection.IN) {
                        return@own Qualifiers.NONE
                    }
                }
                // A position with no declaring parameter is the outermost one. Only there are the
                // container's annotations put in front of the type's own.
                val noParameter = parameter == null
                val empty: Iterable<*> = EmptyItems.INSTANCE
                var annotations: Iterable<*> = if (entryType != null) (entryType as TypeNode).annotations() else empty
                val head = if (entryType != null) ops.headOf(entryType) else null
                val typeParameter = if (head != null) CommonChecks.typeParameterOf(head) else null
                val applicability = parts.applicability
                val forBounds = applicability == ApplicabilityKind.TYPE_PARAMETER_BOUNDS
                if (noParameter) {
                    val containerAnnotations: Iterable<*> = container?.annotations() ?: empty
                    annotations = ListOps.plus(containerAnnotations, annotations)
                }

                // mutability stays unknown when annotations disagree
                val resolver = context.components.qualifierResolver
                var mutability: Mutability? = null
                for (annotation in annotations) {
                    val name = resolver.fqNameOf(annotation)
                    val found: Mutability
                    if (MutabilityAnnotations.readOnly.contains(name)) {
                        found = Mutability.READ_ONLY
                    } else if (MutabilityAnnotations.mutable.contains(name)) {
                        found = Mutability.MUTABLE
                    } else {
                        continue
                    }
                    // Example: two read-only annotations give READ_ONLY, while a read-only
                    // followed by a mutable one gives null and ends the scan.
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    mutability = null
                    break
                }

                val nullabilityResolver: QualifierResolverBase = context.components.qualifierResolver
                val lookup = TaggedFunction(parts, 6, entry)
                var mark: NullabilityMark? = null
                // A strict mark replaces a warning-level one, and a warning-level one never
                // replaces a strict one. Two different marks of the same level cancel to null and
                // stop the scan.
                for (annotation in annotations) {
                    val found = nullabilityResolver.nullabilityOf(annotation, lookup)
                    if (mark != null) {
                        if (found == null || found == mark) {
                            continue
                        }
                        val markWarning = mark.forWarning
                        val foundWarning = found.forWarning
                        if (foundWarning && !markWarning) {
                            continue
                        }
                        if (foundWarning || !markWarning) {
                            mark = null
                            break
                        }
                    }
                    mark = found
                }
                if (mark != null) {
                    val nullability = mark.nullability
                    // definitelyNotNull comes from an annotation only when the position's head is
                    // a type parameter marked NOT_NULL.
                    val notNull = nullability == Nullability.NOT_NULL && typeParameter != null
                    return@own Qualifiers(nullability, mutability, notNull, mark.forWarning)
                }

                // Nested positions use the TYPE_USE defaults unless the scope applies to
                // type-parameter bounds; the outermost position uses the scope's own
                // applicability.
                val kind = if (!noParameter && !forBounds) ApplicabilityKind.TYPE_USE else applicability
                val defaults = entry.defaults
                val scoped = if (defaults != null) defaults.byKind.get(kind) as ScopedQualifier? else null
                // When the head is a type parameter whose bounds give a mark, that mark is used as
                // strict NOT_NULL. The scoped default is used only when no such mark exists.
                val boundsMark = if (typeParameter != null) EnhancementScope.boundsNullability(typeParameter) else null
                var chosen: NullabilityMark? = if (boundsMark != null) {
                    NullabilityMark.copy(boundsMark, Nullability.NOT_NULL, false, 2)
                } else if (scoped != null) {
                    scoped.nullability
                } else {
                    null
                }
                val definitelyNotNull = (boundsMark?.nullability) == Nullability.NOT_NULL ||
                    typeParameter != null && scoped != null && scoped.definitelyNotNull
                // The declaring parameter's bounds mark takes part as well, with NULLABLE weakened
                // to FORCE_FLEXIBILITY.
                var parameterMark: NullabilityMark? = if (parameter != null) EnhancementScope.boundsNullability(parameter) else null
                if (parameterMark != null && parameterMark.nullability == Nullability.NULLABLE) {
                    parameterMark = NullabilityMark.copy(parameterMark, Nullability.FORCE_FLEXIBILITY, false, 2)
                }
                // Merge rule: a strict mark beats a warning one in either order. At equal level,
                // the parameter's mark wins only when its nullability comes later in Nullability's
                // declaration order.
                if (parameterMark != null) {
                    if (chosen != null) {
                        val chosenWarning = chosen.forWarning
                        val parameterWarning = parameterMark.forWarning
                        if (!parameterWarning || chosenWarning) {
                            if (parameterWarning || !chosenWarning) {
                                if (parameterMark.nullability.compareTo(chosen.nullability) > 0) {
                                    chosen = parameterMark
                                }
                            } else {
                                chosen = parameterMark
                            }
                        }
                    } else {
                        chosen = parameterMark
                    }
                }
                // Default-derived qualifiers: the nullability is null when no mark was found, and
                // the warning flag comes only from the chosen mark.
                Qualifiers(chosen?.nullability, mutability, definitelyNotNull, chosen != null && chosen.forWarning)
            }

            // For each overridden type, the entry at the same index contributes. Shorter lists and
            // entries without a type contribute nothing.
            val fromOverridden = ArrayList<Qualifiers>()
            for (entries in overriddenIndexed as ArrayList<List<*>>) {
                val other = ListOps.getOrNull(index, entries) as IndexedType?
                val otherType = other?.type
                val qualifiers: Qualifiers? = if (other != null && otherType != null) {
                    val declared = EnhancementScope.nullabilityOf(otherType)
                    // An overridden type's own nullability is preferred. Only when it has none is
                    // the nullability of its enhancement used, and then the qualifiers are marked
                    // forWarning.
                    val effective = if (declared == null) {
                        val enhancement = TypeUtils.getEnhancement(otherType as TypeNode)
                        if (enhancement != null) EnhancementScope.nullabilityOf(enhancement) else null
                    } else {
                        declared
                    }
                    val lowerName = EnhancementScope.fqNameOf(ops.lowerBound(otherType))
                    // A lower bound named as a read-only collection counts as READ_ONLY. Failing
                    // that, an upper bound named as a mutable collection counts as MUTABLE.
                    val mutability = if (CollectionMapping.readOnlyToMutable.containsKey(lowerName)) {
                        Mutability.READ_ONLY
                    } else {
                        val upperName = EnhancementScope.fqNameOf(ops.upperBound(otherType))
                        if (CollectionMapping.mutableToReadOnly.containsKey(upperName)) Mutability.MUTABLE else null
                    }
                    val notNull = ops.isDefinitelyNotNull(otherType) || (otherType as TypeNode).unwrap() is NotNullWrapper
                    Qualifiers(effective, mutability, notNull, effective != declared)
                } else {
                    null
                }
                if (qualifiers != null) {
                    fromOverridden.add(qualifiers)
                }
            }

            // Index 0 counts as the head only in covariant scopes such as return types. The vararg
            // case applies only to the outermost position of a vararg value parameter.
            val isHead = index == 0 && covariant
            val isVararg = index == 0 && (container is ValueParamDecl && (container as ValueParamImpl).varargType != null)

            val strictNullabilities = ArrayList<Nullability>()
            for (qualifiers in fromOverridden) {
                val nullability = if (qualifiers.forWarning) null else qualifiers.nullability
                if (nullability != null) {
                    strictNullabilities.add(nullability)
                }
            }
            val strictSet = ListOps.toSet(strictNullabilities)
            val ownWarning = own.forWarning
            val ownNullability = own.nullability
            val ownStrict = if (ownWarning) null else ownNullability
            // When the own strict nullability is FORCE_FLEXIBILITY, it is used as is and select is
            // not called.
            var strictResult: Nullability? = Nullability.FORCE_FLEXIBILITY
            if (ownStrict != strictResult) {
                strictResult = TypeUtils.select(strictSet, Nullability.NOT_NULL, Nullability.NULLABLE, ownStrict, isHead) as Nullability?
            }
            // When no strict result comes out, the choice is repeated with warning-level
            // nullabilities included. The result then differs from strictResult, which marks it
            // forWarning below.
            val combined: Nullability? = if (strictResult == null) {
                val allNullabilities = ArrayList<Nullability>()
                for (qualifiers in fromOverridden) {
                    val nullability = qualifiers.nullability
                    if (nullability != null) {
                        allNullabilities.add(nullability)
                    }
                }
                val allSet = ListOps.toSet(allNullabilities)
                var result: Nullability? = Nullability.FORCE_FLEXIBILITY
                if (ownNullability != result) {
                    result = TypeUtils.select(allSet, Nullability.NOT_NULL, Nullability.NULLABLE, ownNullability, isHead) as Nullability?
                }
                result
            } else {
                strictResult
            }
            val mutabilities = ArrayList<Mutability>()
            for (qualifiers in fromOverridden) {
                val mutability = qualifiers.mutability
                if (mutability != null) {
                    mutabilities.add(mutability)
                }
            }
            val mutability = TypeUtils.select(ListOps.toSet(mutabilities), Mutability.MUTABLE, Mutability.READ_ONLY, own.mutability, isHead) as Mutability?
            val nullability = if (combined != null && !dropNullability && (!isVararg || combined != Nullability.NULLABLE)) combined else null
            // The combined nullability is dropped when dropNullability is set or it is NULLABLE on
            // a vararg head. definitelyNotNull is kept only for NOT_NULL, when the own qualifiers
            // or any overridden one carry it.
            val definitelyNotNull: Boolean
            if (nullability == Nullability.NOT_NULL) {
                if (!own.definitelyNotNull) {
                    var anyNotNull = false
                    for (qualifiers in fromOverridden) {
                        if (qualifiers.definitelyNotNull) {
                            anyNotNull = true
                            break
                        }
                    }
                    definitelyNotNull = anyNotNull
                } else {
                    definitelyNotNull = true
                }
            } else {
                definitelyNotNull = false
            }
            // forWarning is set when a nullability is kept and it differs from the strict-only
            // result, meaning it rests on warning-level sources.
            val forWarning = nullability != null && strictResult != combined
            computed[index] = Qualifiers(nullability, mutability, definitelyNotNull, forWarning)
        }
        // Rewriting starts at position 0. parts.skipRawArgs decides whether arguments of raw types
        // are enhanced.
        val lookup = TaggedFunction(predefined, 5, computed)
        return delegate.enhanceUnwrappedType(type.unwrap(), lookup, 0, parts.skipRawArgs).F as TypeNode?
    }


    /**
     * Builds the scope, gets the member's type and each overridden member's type through typeOf,
     * then calls enhanceType. The result is null when the type is unchanged.
     */
    fun enhanceDescriptor(
        member: MemberDecl,
        container: AnnotatedElement?,
        isCovariant: Boolean,
        context: ResolveContext,
        applicability: ApplicabilityKind,
        predefined: PredefinedQualifiers?,
        dropNullability: Boolean,
        typeOf: Mapping,
    ): TypeNode? {
        val parts = EnhancementScope(container, isCovariant, context, applicability)
        val type = typeOf.transform(member) as TypeNode
        val overridden = member.overridden()
        val overriddenTypes = ArrayList<TypeNode?>(CollectionSizes.sizeOrDefault(overridden))
        for (each in overridden as Iterable<MemberDecl>) {
            overriddenTypes.add(typeOf.transform(each) as TypeNode?)
        }

        return enhanceType(parts, type, overriddenTypes, predefined, dropNullability)
    }


    /**
     * Rewrites one plain type at index from the qualifiers that lookup returns, then recurses into
     * its arguments. The result holds the new type or null, the number of positions covered, and a
     * warning flag.
     */
    fun enhanceArguments(
        type: PlainType,
        lookup: TaggedFunction,
        index: Int,
        position: TypePosition,
        isRaw: Boolean,
        skipRaw: Boolean,
    ): EnhancementResult {
        val inflexible = TypePosition.INFLEXIBLE
        // For raw types with skipRaw set, arguments keep their original types.
        val enhanceArgs = !(skipRaw && isRaw)
        // A type with no arguments in an inflexible position, or a head with no classifier, is
        // left unchanged and covers one position.
        if (position == inflexible && type.arguments().isEmpty()) {
            return EnhancementResult(null, 1, false)
        }
        val classifier = type.head().descriptor() ?: return EnhancementResult(null, 1, false)

        val qualifiers = lookup.transform(index) as Qualifiers

        // read-only and mutable collection classes are swapped at the flexible bounds
        val enhancedClassifier: ClassifierDecl? = run mapped@{
            // Collection classes are swapped only in flexible positions: READ_ONLY maps a mutable
            // class to its read-only one in the lower bound, and MUTABLE maps a read-only class to
            // its mutable one in the upper bound.
            if (position != inflexible && classifier is ClassDecl) {
                if (qualifiers.mutability == Mutability.READ_ONLY && position == TypePosition.FLEXIBLE_LOWER) {
                    val name = DescriptorNames.fqName(classifier)
                    val mutableToReadOnly = CollectionMapping.mutableToReadOnly
                    if (mutableToReadOnly.containsKey(name)) {
                        val readOnlyName = mutableToReadOnly.get(DescriptorNames.fqName(classifier)) as QualifiedName?
                            ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                        return@mapped BuiltInsAccess.of(classifier).classByName(readOnlyName)
                    }
                }
                if (qualifiers.mutability == Mutability.MUTABLE && position == TypePosition.FLEXIBLE_UPPER) {
                    val name = DescriptorNames.fqName(classifier)
                    if (CollectionMapping.readOnlyToMutable.containsKey(name)) ClassConversions.toMutable(classifier) else null
                } else {
                    null
                }
            } else {
                null
            }
        }

        // Nullability is written only in flexible positions. NULLABLE becomes nullable, NOT_NULL
        // becomes not null, and anything else keeps the type's own.
        val markedNullable: Boolean? = if (position != inflexible) {
            when (qualifiers.nullability) {
                Nullability.NULLABLE -> true
                Nullability.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }

        // When a swapped class is used, its parameters are the ones the arguments are paired with.
        val head: TypeHead = enhancedClassifier?.head() ?: type.head()
        var next = index + 1
        val arguments = type.arguments()
        val parameters = head.parameters()
        val argumentIterator = arguments.iterator()
        val parameterIterator = parameters.iterator()
        val enhancedArguments = ArrayList<TypeArgument?>(
            Math.min(CollectionSizes.sizeOrDefault(arguments), CollectionSizes.sizeOrDefault(parameters))
        )
        // Arguments and parameters are walked in pairs, stopping at the shorter list.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            val nextArgument = argumentIterator.next()
            val parameter = parameterIterator.next() as TypeParamDecl
            val argument = nextArgument as TypeArgument

            // Star projections are left alone unless the next position asks for FORCE_FLEXIBILITY.
            // In that case they become a flexible type whose bounds are the non-null and nullable
            // forms of the argument type.
            val result: androidx.appcompat.app.k_2 = if (!enhanceArgs) {
                androidx.appcompat.app.k_2(0, null as Any?)
            } else if (!argument.isStar()) {
                enhanceUnwrappedType(argument.type().unwrap(), lookup, next, skipRaw)
            } else if ((lookup.transform(next) as Qualifiers).nullability == Nullability.FORCE_FLEXIBILITY) {
                val unwrapped = argument.type().unwrap()
                androidx.appcompat.app.k_2(
                    1,
                    TypeSystemOps.flexible(
                        com.google.android.material.internal.q_2.E0(unwrapped).withNullability(false),
                        com.google.android.material.internal.q_2.s1(unwrapped).withNullability(true)
                    )
                )
            } else {
                androidx.appcompat.app.k_2(1, null as Any?)
            }

            // next advances by the count in the nested result, so each argument reads its
            // qualifiers from its own flattened index.
            next += result.E
            var enhancedType = result.F as TypeNode?
            val entry: ArgumentEntry?
            if (enhancedType == null) {
                // An argument that is unchanged is rebuilt only when the class was swapped. A star
                // becomes a star projection on the new parameter, and any other argument keeps its
                // type but is tied to the new parameter.
                if (enhancedClassifier == null || argument.isStar()) {
                    entry = if (enhancedClassifier != null) TypeChecks.starProjection(parameter) else null
                } else {
                    enhancedType = argument.type()
                    entry = com.google.android.material.internal.q_2.E(enhancedType, argument.variance(), parameter)
                }
            } else {
                entry = com.google.android.material.internal.q_2.E(enhancedType, argument.variance(), parameter)
            }

            enhancedArguments.add(entry)
        }

        // Example: for List<String> at index 0, the String argument starts at index 1 and advances
        // next to 2, so consumed is 2.
        val consumed = next - index
        // No class swap, no nullability mark and no changed argument means the type is returned as
        // unchanged, with null.
        if (enhancedClassifier == null && markedNullable == null) {
            var allNull = true
            for (argument in enhancedArguments) {
                if (argument != null) {
                    allNull = false
                    break
                }
            }
            if (allNull) {
                return EnhancementResult(null, consumed, false)
            }
        }

        // The result keeps the original annotations and adds the mutability marks only for a class
        // swap and the nullability marks only when nullability was set.
        val annotationSets = arrayOfNulls<AnnotationSet>(3)
        annotationSets[0] = type.annotations()
        val mutabilityMarks = EnhancementMarks.mutabilityMarks
        annotationSets[1] = if (enhancedClassifier == null) null else mutabilityMarks
        val nullabilityMarks = EnhancementMarks.nullabilityMarks
        annotationSets[2] = if (markedNullable != null) nullabilityMarks else null
        val present = ArrayList<AnnotationSet>()
        for (i in 0 until 3) {
            val annotationSet = annotationSets[i]
            if (annotationSet != null) {
                present.add(annotationSet)
            }
        }
        val size = present.size
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val attributes = SharedOps.toAttributes(
            if (size != 1) CombinedAnnotations(1, ListOps.toList(present)) else ListOps.single(present) as AnnotationSet
        )

        val originalArguments = type.arguments()
        val enhancedIterator = enhancedArguments.iterator()
        val originalIterator = originalArguments.iterator()
        val merged = ArrayList<TypeArgument>(
            Math.min(CollectionSizes.sizeOrDefault(enhancedArguments), CollectionSizes.sizeOrDefault(originalArguments))
        )
        // Each argument position uses the enhanced argument where one exists and the original
        // otherwise.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            val enhanced = enhancedIterator.next()
            val original = originalIterator.next() as TypeArgument
            merged.add(enhanced ?: original)
        }

        // Without a mark, the original type's nullability is kept.
        var result: PlainType = TypeSystemOps.simple(attributes, head, merged, markedNullable ?: type.isNullable())
        // A NotNullWrapper is added whenever the qualifiers say definitelyNotNull, in any
        // position.
        if (qualifiers.definitelyNotNull) {
            result = NotNullWrapper(result)
        }

        // The warning flag applies only when this call actually wrote a nullability.
        val forWarning = markedNullable != null && qualifiers.forWarning
        return EnhancementResult(result, consumed, forWarning)
    }


    // the result pairs the number of consumed type positions with the enhanced type, or null when unchanged
    fun enhanceUnwrappedType(type: ResolvedType, lookup: TaggedFunction, index: Int, skipRaw: Boolean): androidx.appcompat.app.k_2 {
        // Error types are never rewritten and cover one position.
        if (ErrorTypes.isError(type)) {
            return androidx.appcompat.app.k_2(1, null as Any?)
        }
        var enhanced: ResolvedType? = null
        val result: androidx.appcompat.app.k_2
        // Both bounds of a flexible type are enhanced at the same index. The position count is
        // taken from the lower bound.
        if (type is RangeType) {
            val isRaw = type is RawRangeType
            val lower = enhanceArguments(type.lower, lookup, index, TypePosition.FLEXIBLE_LOWER, isRaw, skipRaw)
            val upper = enhanceArguments(type.upper, lookup, index, TypePosition.FLEXIBLE_UPPER, isRaw, skipRaw)
            var lowerType = lower.type as PlainType?
            var lowerResult: ResolvedType? = lowerType
            if (lowerResult != null || upper.type as PlainType? != null) {
                // With strict results, any bound that did not change is filled from the original,
                // and a raw range stays a RawRangeType.
                if (!lower.forWarning && !upper.forWarning) {
                    val upperBound = type.upper
                    val lowerBound = type.lower
                    if (isRaw) {
                        if (lowerResult == null) {
                            lowerType = lowerBound
                        }
                        val upperType = upper.type as PlainType?
                        enhanced = RawRangeType(lowerType, upperType ?: upperBound)
                    } else {
                        if (lowerResult == null) {
                            lowerType = lowerBound
                        }
                        val upperType = upper.type as PlainType?
                        enhanced = TypeSystemOps.flexible(lowerType, upperType ?: upperBound)
                    }
                } else {
                    // With warning results, the original type is kept and passed with the enhanced
                    // one to TypeUtils.wrapEnhancement. When only the upper bound changed, it
                    // serves as both bounds.
                    val upperType = upper.type as PlainType?
                    if (upperType != null) {
                        if (lowerResult == null) {
                            lowerType = upperType
                        }
                        lowerResult = TypeSystemOps.flexible(lowerType, upperType)
                    } else {
                        lowerResult!!
                    }
                    enhanced = TypeUtils.wrapEnhancement(type, lowerResult)
                }
            }
            result = androidx.appcompat.app.k_2(lower.size, enhanced)
        } else {
            // Any type that is neither a flexible range nor a plain type throws
            // UnmatchedBranchException.
            if (type !is PlainType) {
                throw UnmatchedBranchException()
            }
            val plain = enhanceArguments(type, lookup, index, TypePosition.INFLEXIBLE, false, skipRaw)
            val enhancedPlain: ResolvedType? = if (plain.forWarning) {
                TypeUtils.wrapEnhancement(type, plain.type as PlainType?)
            } else {
                plain.type as PlainType?
            }
            result = androidx.appcompat.app.k_2(plain.size, enhancedPlain)
        }
        return result
    }


    /**
     * Returns a new list in the same order, where each Java member whose receiver, parameter or
     * return types change, or whose types contain a function type, is replaced by the member from
     * enhance. All other members are added as they are.
     */
    fun enhanceMembers(context: ResolveContext, members: Collection<*>): ArrayList<MemberDecl> {
        val result = ArrayList<MemberDecl>(CollectionSizes.sizeOrDefault(members))
        for (declared in members as Collection<MemberDecl>) {
            var member: MemberDecl = declared
            run enhance@{
                if (declared !is JavaMember) {
                    return@enhance
                }
                val original: MemberDecl = declared
                // a fake override with a single overridden member keeps its signature
                if (original.kind() == MemberKind.FAKE_OVERRIDE && original.original().overridden().size == 1) {
                    return@enhance
                }

                // For an owner that is a LazyJavaClass with module annotations, those are wrapped
                // as LazyAnnotation and appended to the member's own annotations before building
                // the member's context.
                val owner = com.google.android.material.internal.q_2.n0(declared)
                val annotations: AnnotationSet
                if (owner != null) {
                    val lazyClass = if (owner is LazyJavaClass) owner else null
                    val moduleAnnotations = if (lazyClass != null) lazyClass.moduleAnnotations.value as List<*>? else null
                    if (moduleAnnotations != null && !moduleAnnotations.isEmpty()) {
                        val created = ArrayList<Any?>(CollectionSizes.sizeOrDefault(moduleAnnotations))
                        for (annotation in moduleAnnotations as List<JavaAnnotation>) {
                            created.add(LazyAnnotation(context, annotation, true))
                        }
                        val combined = ListOps.plus(declared.annotations(), created)
                        annotations = if (combined.isEmpty()) ClassConversions.EMPTY else CombinedAnnotations(0, combined)
                    } else {
                        annotations = declared.annotations()
                    }
                } else {
                    annotations = declared.annotations()
                }
                val memberContext = TypeUtils.withAnnotations(context, annotations)

                // A property reads its annotations from its getter when the getter is not a
                // default one.
                val annotationOwner: CallableDecl = if (declared is JavaProperty) {
                    val getter = declared.getter
                    if (getter != null && !getter.isDefault) getter else declared
                } else {
                    declared
                }

                val javaMember = declared as JavaMember
                // For functions, the receiver is enhanced against the original receiver parameter
                // stored in user data and that parameter's annotations, when one is present.
                val receiverType: TypeNode? = if (javaMember.receiverParameter() != null) {
                    val function = if (annotationOwner is FunctionDecl) annotationOwner else null
                    val originalReceiver = if (function != null) function.userData(JavaMethod.RECEIVER_KEY) as ValueParamDecl? else null
                    enhanceDescriptor(
                        declared, originalReceiver, false,
                        if (originalReceiver != null) TypeUtils.withAnnotations(memberContext, (originalReceiver as Annotatable).annotations()) else memberContext,
                        ApplicabilityKind.VALUE_PARAMETER, null, false, ReceiverTypeOf.INSTANCE
                    )
                } else {
                    null
                }

                val method = if (declared is JavaMethod) declared else null
                // A predefined signature is looked up by the containing class and the method's JVM
                // descriptor. It supplies fixed qualifiers for parameters and the return type.
                val signature: PredefinedSignature? = if (method != null) {
                    val containing = method.container() as ClassDecl
                    val key = com.google.android.material.internal.q_2.g1(containing, SharedOps.jvmDescriptor(method, 3))
                    if (key != null) PredefinedSignatures.bySignature.get(key) as PredefinedSignature? else null
                } else {
                    null
                }
                if (signature != null) {
                    signature.parameterQualifiers.size
                    javaMember.valueParameters().size
                }

                val state = context.components.enhancementState
                val marker = NullnessNames.marker
                // strict holds only when the marker's report level is STRICT and the function
                // carries the strict flag. It is passed as dropNullability for every parameter.
                val strict = if (state.reportLevel.transform(marker) != ReportLevel.STRICT) {
                    false
                } else {
                    declared is FunctionDecl && declared.userData(JavaMethod.STRICT_FLAG_KEY) == true
                }

                // Parameters are taken from annotationOwner. Their predefined qualifiers are
                // matched by each parameter's index.
                val parameters = annotationOwner.valueParameters()
                val parameterTypes = ArrayList<TypeNode?>(CollectionSizes.sizeOrDefault(parameters))
                for (parameter in parameters as Iterable<ValueParamDecl?>) {
                    val qualifierList = signature?.parameterQualifiers
                    val predefined = if (qualifierList != null) {
                        ListOps.getOrNull((parameter as ValueParamImpl).index, qualifierList) as PredefinedQualifiers?
                    } else {
                        null
                    }
                    val typeOf = androidx.fragment.app.h_2(16, parameter)
                    parameterTypes.add(
                        enhanceDescriptor(
                            declared, parameter, false,
                            if (parameter != null) TypeUtils.withAnnotations(memberContext, (parameter as Annotatable).annotations()) else memberContext,
                            ApplicabilityKind.VALUE_PARAMETER, predefined, strict, typeOf
                        )
                    )
                }

                val property = if (declared is PropertyDecl) declared else null
                // The return type is enhanced covariantly, so a mismatch with an overridden type
                // limits it to the head position. Properties for which q_2.x0 holds use FIELD
                // defaults.
                var returnType = enhanceDescriptor(
                    declared, annotationOwner, true, memberContext,
                    if (property != null && com.google.android.material.internal.q_2.x0(property)) ApplicabilityKind.FIELD else ApplicabilityKind.METHOD_RETURN_TYPE,
                    signature?.returnQualifiers, false, ReturnTypeOf.INSTANCE
                )

                val declaredReturn = javaMember.returnType()!!
                val check = FunctionTypeCheck.INSTANCE
                val hasFunctionType: Boolean
                // The search stops at the first function type found in the return type, then the
                // receiver, then each value parameter.
                if (!TypeChecks.contains(declaredReturn, check, null)) {
                    val receiverParameter = javaMember.receiverParameter()
                    val receiverDeclared = receiverParameter?.type()
                    val inReceiver = if (receiverDeclared != null) TypeChecks.contains(receiverDeclared, check, null) else false
                    if (!inReceiver) {
                        var inParameters = false
                        for (valueParameter in javaMember.valueParameters()) {
                            val parameterType = (valueParameter as VariableImpl).type()
                            if (TypeChecks.contains(parameterType, check, null)) {
                                inParameters = true
                                break
                            }
                        }
                        hasFunctionType = inParameters
                    } else {
                        hasFunctionType = true
                    }
                } else {
                    hasFunctionType = true
                }

                // When any function type is found, the member is rebuilt even if no type changed,
                // so that OriginalDescriptor gets attached.
                val userData: Pair<Any?, Any>? = if (hasFunctionType) {
                    Pair(com.google.android.material.internal.q_2.f, OriginalDescriptor(declared))
                } else {
                    null
                }

                if (receiverType == null && returnType == null) {
                    var anyParameter = false
                    for (parameterType in parameterTypes) {
                        if (parameterType != null) {
                            anyParameter = true
                            break
                        }
                    }
                    if (!anyParameter && userData == null) {
                        return@enhance
                    }
                }

                val receiver = receiverType ?: javaMember.receiverParameter()?.type()
                val finalParameters = ArrayList<TypeNode>(CollectionSizes.sizeOrDefault(parameterTypes))
                var position = 0
                for (parameterType in parameterTypes) {
                    // Unchanged parameters fall back by position to javaMember's own parameters,
                    // which requires both lists to have the same length and order.
                    val resolved = parameterType ?: (javaMember.valueParameters().get(position) as VariableImpl).type()
                    finalParameters.add(resolved)
                    position++
                }
                if (returnType == null) {
                    returnType = javaMember.returnType()!!
                }
                member = javaMember.enhance(receiver, finalParameters, returnType, userData) as MemberDecl
            }
            result.add(member)
        }

        return result
    }


    /**
     * Reads four bytes in big-endian order and masks them to an unsigned value: bytes FF FF FF FE
     * give -2 as an int and 4294967294 here. Throws BufferUnderflowException when fewer than four
     * bytes remain.
     */
    fun readUnsignedInt(): Long = ((target as ByteBuffer).int.toLong() and 0xffffffffL)


    fun size2(): Int = (target as java.util.ArrayList<Any?>).size


    /**
     * Moves the position n bytes forward, or backward for negative n. The call goes through
     * Buffer.position(int), which throws IllegalArgumentException outside 0..limit.
     */
    fun skip(n: Int) {
        val buffer = target as ByteBuffer
        val current = buffer.position()
        (buffer as Buffer).position(current + n)
    }


    /**
     * Uses the standard ArrayList contract: arr is filled when it is large enough, otherwise a new
     * array of the same runtime type is returned.
     */
    fun toArray2(arr: Array<Any?>): Array<Any?> = (target as java.util.ArrayList<Any?>).toArray(arr)


    /**
     * Serializes with the kind-13 engine using the object's runtime class. A null object is
     * written as a JSON null tree. I/O failures are rethrown as JsonSyntaxException.
     */
    override fun toJson(o: Any?): String {
        val gson = this.target as JsonEngine
        if (o == null) {
            val nullNode = JsonNull.INSTANCE
            val stringWriter = StringWriter()
            try {
                gson.writeTree(nullNode, gson.newWriter(stringWriter))
            } catch (e: IOException) {
                throw JsonSyntaxException(e)
            }
            return stringWriter.toString()
        } else {
            val cls = o.javaClass
            val stringWriter = StringWriter()
            try {
                gson.serialize(o, cls, gson.newWriter(stringWriter))
            } catch (e: IOException) {
                throw JsonSyntaxException(e)
            }
            return stringWriter.toString()
        }
    }


    override fun toString(): String {
        val kind = this.kind
        // Only kind 24 prints the Field target. Every other kind gives the default Object text.
        if (kind != 24) {
            return super.toString()
        } else {
            return (this.target as Field).toString()
        }
    }


    /**
     * Returns a new list with one class per supertype whose classifier's original is a class,
     * using the Java analogue from the BuiltInsMapper target when there is one. Non-class
     * classifiers, such as type parameters, are left out.
     */
    override fun getSupertypes(given: Any?): Iterable<Any?> {
        val mapper = this.target as BuiltInsMapper
        val classDecl = given as ClassDecl
        val supertypes = classDecl.head().supertypes()
        val destination = ArrayList<Any?>()

        // each supertype's class is replaced by its mapped counterpart when one exists
        for (supertype in supertypes as Iterable<TypeNode>) {
            val classifier = supertype.head().descriptor()
            val original = classifier?.original()
            val asClass = if (original is ClassDecl) original else null
            var mappedClass: ClassDecl? = null
            if (asClass != null) {
                mappedClass = mapper.javaAnalogue(asClass)
                if (mappedClass == null) {
                    mappedClass = asClass
                }
            }
            if (mappedClass != null) {
                destination.add(mappedClass)
            }
        }
        return destination
    }

}
