/*
 * Shows the results screen for a single file, built on the fragment_results layout and a
 * SettingsViewModel that is resolved lazily through viewModelLazy. The fragment is itself a
 * CoroutineScope whose context comes from the scope field. onViewCreated does its work in order:
 * it binds the view model only after its results have been submitted, and it starts
 * ImageLoadCoroutine on a separate scope. It then tints the progress spinner and attaches the
 * drawer and container listeners.
 */
package com.talreren.demo.ui.main.single_file_results

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.o_2
import androidx.fragment.app.k0_2
import androidx.fragment.app.k1_2
import app.barcode.ImageLoadCoroutine
import app.barcode.ParserProvider
import app.barcode.ResultsClickListener
import app.ui.binding.ResultsDrawerBindingBase
import colors.ColorUtils
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.google.android.material.internal.q_2
import common.LazyValue
import coroutines.CoroutineName
import coroutines.CoroutineScope
import coroutines.Dispatchers
import fragment.BindingFragment
import kotlinx.coroutines.internal.b_2
import kotlinx.coroutines.internal.k_2
import runtime.CoroutineBuilders
import app.scan.LazyViewModelDelegate
import app.scan.ParamHolder
import util.TaskUtils
import viewmodel.SettingsViewModel

class ResultsFragment : BindingFragment<ResultsDrawerBindingBase>(), CoroutineScope {

    @JvmField
    var loaded = false
    @JvmField
    val scope: b_2 = q_2.b(k_2.a)
    /**
     * Coroutines launched with this fragment as their CoroutineScope run in the context of the
     * scope field.
     */
    override val coroutineContext get() = scope.E

    @JvmField
    val viewModelLazy = TaskUtils.createViewModelLazy(this, SettingsViewModel::class,
        k1_2(13,this),
        LazyViewModelDelegate(this,6),
        k1_2(14,this)
    )

    /**
     * The first call resolves the lazy delegate, and the cast assumes it yields a
     * SettingsViewModel; any other type throws ClassCastException.
     */
    fun getViewModel() = viewModelLazy.value as SettingsViewModel

    /**
     * Both values are built from ParserProvider, with arguments 1 and 0, and each is only created
     * when it is first read.
     */
    @JvmField
    val firstAdapter = LazyValue(ParserProvider(this,1))
    @JvmField
    val secondAdapter = LazyValue(ParserProvider(this,0))

    override fun getTitleText(): String = "Results"

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ResultsDrawerBindingBase =
        o_2.h(inflater, R.layout.fragment_results, group, false)

    override fun onViewCreated(view: View) {

        binding.n(q())
        // The also block runs results.submit() before the view model is assigned to the binding.
        binding.viewModel = getViewModel().also {
            it.results.submit()
        }

        L().l().a(q(), k0_2(this))
        // This launch gets a scope built from Dispatchers.Default, not the fragment's own scope
        // field, so the coroutine does not share coroutineContext.
        CoroutineBuilders.launch(q_2.b(Dispatchers.Default), CoroutineName("capture single file CoroutineScope"),ImageLoadCoroutine(this,null),2)

        // SRC_IN keeps the spinner drawable's shape and alpha but replaces its colour with the
        // theme colour.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(ColorUtils.getThemeColor(p()),PorterDuff.Mode.SRC_IN))

        binding
            .drawer.drawerListeners.add(ParamHolder(this,1))

        // The listener receives defaultCode, which is 0.
        binding.container.setOnClickListener(ResultsClickListener(defaultCode,this))
    }

    companion object {
        const val defaultCode = 0
    }
}
