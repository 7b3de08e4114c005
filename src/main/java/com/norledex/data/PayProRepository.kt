package com.norledex.data

/**
 * The PayPro offer service as the manage-card screens use it.
 */
interface PayProRepository
