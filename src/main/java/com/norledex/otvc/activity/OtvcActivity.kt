package com.norledex.otvc.activity

import androidx.appcompat.app.AppCompatActivity

/** Host of the one-time verification code (OTVC) screens. */
open class OtvcActivity : AppCompatActivity()
