package com.valmerix.viewmodels

import com.valmerix.base.BaseViewModel

/** The view model the class group search and top doubts layouts are bound with. */
class GroupChatViewModel : BaseViewModel()
