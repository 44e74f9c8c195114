package com.welrovan.android.sidebar

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the minus-one sidebar (the home screen). */
interface SidebarHost {
    fun activity(): AppCompatActivity

    fun closeSidebar()

    fun isSidebarVisible(): Boolean
}
