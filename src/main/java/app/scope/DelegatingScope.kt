/*
 * Forwards every ResolutionScope lookup to the scope a subclass supplies through getDelegate, so a
 * subclass only names the target and may override the open lookups. getDelegate is called afresh
 * on every request, so each call goes to whatever scope it returns at that moment. The three
 * name-set queries and the classifier lookup are final and always reach the delegate unchanged.
 */
package app.scope

import filters.NameFilter
import app.levels.ClassifierDescriptor
import lookup.LookupLocation
import names.Name

/**
 * Scope that forwards every lookup to the scope returned by [getDelegate].
 */
public abstract class DelegatingScope : ResolutionScope {
    abstract fun getDelegate(): ResolutionScope

    /** Follows nested delegating scopes down to the innermost delegate. */
    fun getBaseScope(): ResolutionScope {
        // Recurses while the delegate is itself a DelegatingScope, calling getDelegate up to twice
        // per level, and returns the first delegate that is not; delegating scopes that point back
        // at each other would recurse without end.
        return if (getDelegate() is DelegatingScope) {
            (getDelegate() as DelegatingScope).getBaseScope()
        } else {
            getDelegate()
        }
    }

    final override fun getClassifierNames(): Set<Name> {
        return getDelegate().getClassifierNames()
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<Any> {
        return getDelegate().getContributedVariables(name, location)
    }

    override fun getContributedDescriptors(kindFilter: KindFilter, nameFilter: NameFilter): Collection<Any> {
        return getDelegate().getContributedDescriptors(kindFilter, nameFilter)
    }

    final override fun getFunctionNames(): Set<Name> {
        return getDelegate().getFunctionNames()
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<Any> {
        return getDelegate().getContributedFunctions(name, location)
    }

    final override fun getVariableNames(): Set<Name> {
        return getDelegate().getVariableNames()
    }

    final override fun getClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        return getDelegate().getClassifier(name, location)
    }
}
