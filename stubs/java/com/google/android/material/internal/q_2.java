// Stand-in for an R8 merge of static helpers (com.google.android.material.internal.q_2): kotlin
// Intrinsics (u checkNotNullParameter, t checkNotNullExpressionValue, r checkNotNull, h areEqual,
// m1 throwUninitializedPropertyAccessException, D the parameter-is-null message, f1
// sanitizeStackTrace), kotlinx.coroutines CoroutineScope(context) (b) and MainScope() (c), the
// CameraX Logger (K e, q1 truncateTag, z0 isLogLevelEnabled) and kotlin-reflect helpers used by
// the type enhancement in app.dispatch.TaggedDelegate (E createProjection, E0/s1
// lowerIfFlexible/upperIfFlexible, n0 containing class, g1 signature key, x0 isJavaField, f the
// user-data key of the original descriptor).
package com.google.android.material.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import descriptors.ClassDecl;
import descriptors.MemberDecl;
import descriptors.PropertyDecl;
import descriptors.TypeParamDecl;
import descriptorutil.DescriptorNames;
import javadescriptors.JavaProperty;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.b_2;
import types.ArgumentEntry;
import types.PlainType;
import types.RangeType;
import types.ResolvedType;
import types.TypeNode;

public final class q_2 {
    public static final Object f = new Object();

    private q_2() {
    }

    public static void u(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void t(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String D(String parameterName) {
        return "Parameter specified as non-null is null: parameter " + parameterName;
    }

    /** Drops the stack frames up to and including the last one of classNameToDrop. */
    public static <T extends Throwable> T f1(String classNameToDrop, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        List<StackTraceElement> kept = new ArrayList<>();
        for (int i = lastIntrinsic + 1; i < stackTrace.length; i++) {
            kept.add(stackTrace[i]);
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    public static b_2 b(CoroutineContext context) {
        return new b_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static b_2 c() {
        return new b_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    public static void K(String tag, String message) {
        Log.e(q1(tag), message);
    }

    /** Log tags longer than 23 characters are cut to 23. */
    public static String q1(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /** CameraX logs from DEBUG up by default; lower levels when the tag is set loggable. */
    public static boolean z0(int level, String truncatedTag) {
        return level >= Log.DEBUG || Log.isLoggable(truncatedTag, level);
    }

    public static ArgumentEntry E(TypeNode type, Object variance, TypeParamDecl parameter) {
        return new ArgumentEntry(type, variance, parameter);
    }

    public static PlainType E0(ResolvedType type) {
        return type instanceof RangeType ? ((RangeType) type).lower : (PlainType) type;
    }

    public static PlainType s1(ResolvedType type) {
        return type instanceof RangeType ? ((RangeType) type).upper : (PlainType) type;
    }

    public static ClassDecl n0(MemberDecl member) {
        Object container = member.container();
        return container instanceof ClassDecl ? (ClassDecl) container : null;
    }

    /** The JVM signature key of a member: its class's internal name, a dot, its descriptor. */
    public static String g1(ClassDecl owner, String jvmDescriptor) {
        return DescriptorNames.fqName(owner).name.replace('.', '/') + "." + jvmDescriptor;
    }

    /** A Java field seen as a property: a Java property without a getter. */
    public static boolean x0(PropertyDecl property) {
        return property instanceof JavaProperty && ((JavaProperty) property).getGetter() == null;
    }
}
