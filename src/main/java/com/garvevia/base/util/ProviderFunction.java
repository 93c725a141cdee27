/*
 * Supplies values through a no-argument function whose result is picked by the kind fixed at
 * construction. One class can thus stand in for several providers: an injected service config, a
 * default value, mapped settings LiveData, a stitch-mode list, Unit, four Fragment types and the
 * app's private SharedPreferences. Kinds 2 to 4 and 9 to 12 build a new object on every call.
 */
package com.garvevia.base.util;

import android.content.Context;

import androidx.lifecycle.Transformations;

import com.garvevia.base.base.BaseApp;
import com.garvevia.base.di.AppDependencies;
import com.garvevia.picture.module.Grid;
import com.garvevia.picture.module.HorizontalStitchMode;
import com.garvevia.picture.module.StitchMode;
import com.garvevia.picture.module.VerticalStitchMode;
import com.pelnonia.ltjlbfds.module.HomeFragment;
import com.pelnonia.ltjlbfds.module.MineFragment;
import com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookFragment;
import com.pelnonia.ltjlbfds.module.space.SpaceFragment;

import defaults.DefaultValue;

import app.di.AppComponentImpl;

import dagger.hilt.android.EntryPointAccessors;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lib.LibContext;

/** Provider lambdas, selected by kind. */
public final class ProviderFunction implements Function0 {

    /**
     * Fixed once per instance. Any value outside 0 to 12, negatives included, falls to the
     * SharedPreferences branch.
     */
    public final int kind;

    /** Creates a function for the given kind. */
    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reads the entry point from BaseApp.application and casts it to the concrete
                // component to reach its provider, so the application must be set before invoke
                // runs.
                return ((AppComponentImpl) EntryPointAccessors.fromApplication(BaseApp.application,
                        AppDependencies.class)).serviceConfigProvider.get();
            }
            case 1:
                return DefaultValue.instance;
            case 2: {
                // Kinds 2 and 3 map the same settings LiveData, through SettingMapper(1) and
                // SettingMapper(0). Each call returns a new derived LiveData.
                return Transformations.map(SettingsStore.liveData(), new SettingMapper(1));
            }
            case 3: {
                return Transformations.map(SettingsStore.liveData(), new SettingMapper(0));
            }
            case 4: {
                Grid grid = new Grid(2);
                Grid grid1 = new Grid(3);
                Grid grid2 = new Grid(2, Integer.valueOf(2), "2x2 \u7f51\u683c");
                Grid grid3 = new Grid(1, Integer.valueOf(3), "1\u52173\u884c");
                // The order is fixed: index 0 is VerticalStitchMode, index 1 is
                // HorizontalStitchMode, and indexes 2 to 5 are the grids in the order built above.
                return CollectionsKt.listOf(new StitchMode[]{VerticalStitchMode.INSTANCE,
                        HorizontalStitchMode.INSTANCE, grid, grid1, grid2, grid3});
            }
            // Kinds 5 to 8 do no work and only yield Unit.
            case 5: {
                return Unit.INSTANCE;
            }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9: {
                // Kinds 9 to 12 each build a fresh Fragment, so two calls never hand back the same
                // instance.
                return new HomeFragment();
            }
            case 10: {
                return new PasswordBookFragment();
            }
            case 11: {
                return new SpaceFragment();
            }
            case 12: {
                return new MineFragment();
            }
            default: {
                Context context = LibContext.context;
                // LibContext.context stays null until the library is initialised, so this fails
                // fast instead of calling getSharedPreferences on null.
                if (context == null) {
                    throw new IllegalStateException("ViewX Library \u5c1a\u672a\u521d\u59cb\u5316\uff01\n\u5982\u679c\u4f7f\u7528\u4e86 tools:node=\"remove\" \u7981\u7528\u4e86\u81ea\u52a8\u521d\u59cb\u5316\uff0c\u8bf7\u52a1\u5fc5\u5728 Application.onCreate() \u4e2d\u624b\u52a8\u8c03\u7528 LibManager.init(this)");
                }
                // The preferences file is named after the package.
                return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            }
        }
    }
}
